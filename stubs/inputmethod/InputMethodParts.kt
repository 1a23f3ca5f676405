// Plain stand-ins for Compose ui's legacy text-input internals (internal there) under the names androidx.lifecycle.l0_2
// (kind 7, the platform input session of a legacy text field; Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.) gives them, with the members it reads.
package inputmethod

import android.view.View

class InputMethodManagerImpl(@JvmField val view: View)

fun interface TextInputCommandExecutor {
    fun execute(commands: List<Any?>)
}

class CommandExecutorAdapter(@JvmField val executor: TextInputCommandExecutor?)

class LegacyTextInputMethodRequest(@JvmField val view: View, @JvmField val executor: CommandExecutorAdapter, @JvmField val inputMethodManager: InputMethodManagerImpl)

class LegacyPlatformTextInputServiceAdapter {
    @JvmField var currentRequest: LegacyTextInputMethodRequest? = null
}

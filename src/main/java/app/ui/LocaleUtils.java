/*
 * Supplies a Context with a chosen locale to composable content and reads formatted strings from
 * it. provideLocale builds a Context whose configuration copies the current one with the locale
 * replaced, remembers it per locale and exposes it through LocalContext. getFormattedString reads
 * that Context, falling back to the platform LocalContext when the value it gets is null.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import j1.c0_2;
import j1.v1_2;

import java.util.Arrays;
import java.util.Locale;

/**
 * Утилиты для работы с локалью в Compose
 */
public abstract class LocaleUtils {

    /**
     * CompositionLocal для контекста с принудительной локалью
     */
    public static final c0_2 LocalContext;

    static {
        g0.y_2 defaultFactory = new g0.y_2(1);
        LocalContext = new c0_2(defaultFactory);
    }

    /**
     * Предоставляет локаль для дочерних Composable
     */
    public static final void provideLocale(Locale locale, r1.c_2 content, j1.s_2 composer, int i) {
        composer.c0(1708448578);
        int i2 = (composer.h(locale) ? 4 : 2) | i;
        if (composer.R(i2 & 1, (i2 & 19) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // The localized Context is rebuilt only when locale is reported changed or nothing is
            // stored yet; createConfigurationContext makes a new Context on each call, so reusing
            // the stored one avoids a new one per recomposition.
            boolean changed = composer.f(locale);
            Object rememberedValue = composer.O();
            if (changed || rememberedValue == j1.n_2.a) {
                // The configuration is copied first so that setLocale changes only the copy, not
                // the configuration held by the outer context's resources.
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(locale);
                rememberedValue = context.createConfigurationContext(configuration);
                composer.l0(rememberedValue);
            }
            Context localizedContext = (Context) rememberedValue;
            j1.b_2.a(LocalContext.a(localizedContext), content, composer, 56);
        } else {
            composer.U();
        }
        v1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new d0.u_2(locale, i, 4, content);
        }
    }

    /**
     * Получает locale-aware строку
     */
    public static final String getFormattedString(int resId, Object[] args, j1.s_2 composer) {
        composer.a0(1843622564);
        Context context = (Context) composer.j(LocalContext);
        // A null Context read here means none was supplied through LocalContext, so the platform
        // Context is used instead.
        if (context == null) {
            composer.a0(-2100204789);
            context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            composer.a0(-2100206215);
        }
        composer.p(false);
        try {
            // The format arguments are a copy of args made by Arrays.copyOf. Any exception here,
            // including a null args array or an unknown resId, is printed and turned into an empty
            // string, and p(false) is called on both exits.
            String string = context.getString(resId, Arrays.copyOf(args, args.length));
            composer.p(false);
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            composer.p(false);
            return "";
        }
    }
}

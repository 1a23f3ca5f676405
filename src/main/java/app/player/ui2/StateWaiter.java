/*
 * Three no-argument actions on a view model's boolean flows, chosen by kind. Each updates its flow
 * with a compare-and-set loop that rereads the value and retries until the swap succeeds, so a
 * concurrent write between the read and the write is not overwritten. Any kind other than 0 and 1
 * takes the tracksExpanded branch.
 */
package app.player.ui2;

import player.MpvViewModel;

/**
 * Kinds 0 and 2 flip settingsExpanded and tracksExpanded (the mpv subtitle panel's sections). Kind 1 sets confirmed to true.
 */
public final class StateWaiter implements sk.a_2 {

    public final int kind;
    public final MpvViewModel viewModel;

    public StateWaiter(MpvViewModel mvm, int n) {
        kind = n;
        viewModel = mvm;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                kotlinx.coroutines.flow.MutableStateFlow flow = viewModel.settingsExpanded;
                Object b;
                do b = flow.getValue();
                while (!flow.compareAndSet(b, !(Boolean) b));
                return fk.c0_2.a;
            }

            case 1: {
                kotlinx.coroutines.flow.MutableStateFlow flow = viewModel.confirmed;
                Object b;
                do b = flow.getValue();
                while (!flow.compareAndSet(b, Boolean.TRUE));
                return fk.c0_2.a;
            }

            default: {
                kotlinx.coroutines.flow.MutableStateFlow flow = viewModel.tracksExpanded;
                Object b;
                do b = flow.getValue();
                while (!flow.compareAndSet(b, !(Boolean) b));
                return fk.c0_2.a;
            }
        }
    }
}

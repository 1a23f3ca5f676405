/*
 * Handles view clicks with one of nine branches, chosen by the type code given at construction.
 * Each branch casts the Object target to the class it expects. The branches clear or mask text
 * fields, toggle player controls, rewrite track selection parameters, open or close the settings
 * popup, and start the overflow show or hide animators. The two track-parameter branches share one
 * pattern: they read the player's current parameters, derive a changed copy with
 * TrackParamsBuilder, and pass that copy back to the player. Both act only when a player exists
 * and reports command 29 as available.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivan.hills.R;

import controls.OverflowController;
import controls.PlayerControls;
import controls.TrackInfo;
import controls.TrackListAdapter;
import controls.TrackSelection;
import controls.TrackSelectionHolder;

import engine.PlayerEngine;

import player.AppContext;
import player.CommandSupport;
import player.PlaybackClient;

import recycler.TrackAdapter;

import selection.TrackParams;
import selection.TrackParamsBuilder;

/** Click listener that performs one of several actions on {@code target}, chosen by {@code type}. */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ClearableInput field = (ClearableInput) target;
                EditText editText = field.editText;
                // Without an EditText nothing happens. If the Editable is null, the clear is
                // skipped but the icon state is still refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    field.refreshIconState();
                }
                break;
            case 1:
                ((SessionConfig) target).togglePopup();
                break;
            case 2:
                PasswordToggle toggle = (PasswordToggle) target;
                TextView field2 = toggle.editText;
                if (field2 != null) {
                    // The caret end is read before the transformation is swapped and restored
                    // afterwards. getSelectionEnd returns -1 when there is no selection, and the
                    // sel >= 0 check skips the restore in that case.
                    int sel = field2.getSelectionEnd();
                    TextView field3 = toggle.editText;
                    // A field that is currently masked gets unmasked. Any other transformation,
                    // including none, is replaced by password masking.
                    if (field3 != null && field3.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.editText.setTransformationMethod(null);
                    } else {
                        toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (sel >= 0) {
                        toggle.editText.setSelection(sel);
                    }
                    toggle.refreshIconState();
                }
                break;
            case 3:
                ((com.google.android.material.datepicker.n_2) target).g();
                throw null;
            case 4:
                PlayerControls playerControlView = (PlayerControls) target;
                playerControlView.setExpanded(!playerControlView.expanded);
                break;
            case 5:
                TrackListAdapter trackSelectionAdapter = (TrackListAdapter) target;
                PlayerControls playerControlView2 = trackSelectionAdapter.controls;
                PlaybackClient player = playerControlView2.player;
                // With no player, or with command 29 unavailable, nothing changes and the settings
                // window stays open.
                if (player != null && ((CommandSupport) player).isCommandAvailable(29)) {
                    AppContext appContext = ((PlayerEngine) playerControlView2.player).getTrackParameters();
                    PlaybackClient player2 = playerControlView2.player;
                    TrackParams trackParams = (TrackParams) appContext;
                    TrackParamsBuilder builder = new TrackParamsBuilder(trackParams);
                    // Type-1 overrides are cleared and type 1 is re-enabled. Settings row 1 then
                    // shows the automatic-selection label from resources before the window closes.
                    builder.clearTypeOverrides(1);
                    builder.setTypeDisabled(1, false);
                    AppContext appContext2 = builder.build();
                    ((PlayerEngine) player2).setTrackParameters(appContext2);
                    TrackInfo overflowPopup = playerControlView2.settingsAdapter;
                    String string = playerControlView2.getResources().getString(R.string.exo_track_selection_auto);
                    overflowPopup.subtexts[1] = string;
                    playerControlView2.settingsWindow.dismiss();
                }
                break;
            case 6:
                TrackSelectionHolder trackSelectionHolder = (TrackSelectionHolder) target;
                PlayerControls playerControlView3 = trackSelectionHolder.controls;
                TrackAdapter trackSelection = trackSelectionHolder.boundAdapter;
                // The position stays -1 unless three things hold: the holder has a bound adapter,
                // its RecyclerView currently has that same adapter attached, and the RecyclerView
                // reports a position other than -1 for the holder.
                int adjustedPosition = -1;
                if (trackSelection != null) {
                    RecyclerView track = trackSelectionHolder.ownerRecyclerView;
                    if (track != null) {
                        TrackAdapter adapter = track.getAdapter();
                        if (adapter != null) {
                            int mainPopucheckedPosition = trackSelectionHolder.ownerRecyclerView.E(trackSelectionHolder);
                            if (mainPopucheckedPosition != -1 && trackSelectionHolder.boundAdapter == adapter) {
                                adjustedPosition = mainPopucheckedPosition;
                            }
                        }
                    }
                }
                View view2 = playerControlView3.anchorView;
                // Row 0 opens the primary adapter's list and row 1 the secondary one, both
                // anchored at anchorView. Any other or unresolved row only dismisses the settings
                // window.
                if (adjustedPosition == 0) {
                    TrackSelection selection = playerControlView3.primaryAdapter;
                    playerControlView3.showSettingsWindow(selection, view2);
                } else {
                    if (adjustedPosition == 1) {
                        TrackListAdapter trackAdapter = playerControlView3.secondaryAdapter;
                        playerControlView3.showSettingsWindow(trackAdapter, view2);
                    } else {
                        playerControlView3.settingsWindow.dismiss();
                    }
                }
                break;
            case 7:
                TrackListAdapter trackSelectionAdapter2 = (TrackListAdapter) target;
                PlayerControls playerControlView4 = trackSelectionAdapter2.controls;
                PlaybackClient player3 = playerControlView4.player;
                if (player3 != null && ((CommandSupport) player3).isCommandAvailable(29)) {
                    AppContext params = ((PlayerEngine) playerControlView4.player).getTrackParameters();
                    PlaybackClient exoPlayer = playerControlView4.player;
                    TrackParams params2 = (TrackParams) params;
                    TrackParamsBuilder builder = new TrackParamsBuilder(params2);
                    // Unlike type 5, this branch resets type 3 by clearing its overrides along
                    // with preferred languages, roles and selection flags. It does not touch the
                    // disabled state.
                    builder.clearTypeOverrides(3);
                    builder.clearPreferredLanguages();
                    builder.clearPreferredRoles();
                    builder.clearSelectionFlags();
                    AppContext trackAdapter2 = builder.build();
                    ((PlayerEngine) exoPlayer).setTrackParameters(trackAdapter2);
                    playerControlView4.settingsWindow.dismiss();
                }
                break;
            default:
                OverflowController overflow = (OverflowController) target;
                // The hide timeout restarts on every click, even when the view id matches neither
                // overflow button.
                overflow.resetHideTimeout();

                if (view.getId() == R.id.exo_overflow_show) {
                    overflow.showAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflow.hideAnimator.start();
                }
                break;
        }
    }
}

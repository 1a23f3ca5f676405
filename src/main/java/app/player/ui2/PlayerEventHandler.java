/*
 * Single-argument callbacks that push one UI value into the player, chosen by variant. A Duration
 * becomes the subtitle delay (0) or the danmu offset (5). Booleans and slider floats go into
 * MutableStateFlows on the controls object or the view model. An activity result, a subtitle
 * search result or a file list starts work on a manager's scope, and variant 14 returns a
 * DisposeAction. Flow writes use read-then-compareAndSet loops; the settings variants compare the
 * current value first, so an unchanged value leaves the flow alone. Variants 1, 2 and every value
 * above 16 behave identically.
 */
package app.player.ui2;

import android.content.Intent;
import android.net.Uri;

import app.ui.actions.DisposeAction;
import app.playback2.DanmuAnimeDetailsViewModel;
import app.playback2.SubtitleManager;
import app.player.PlayerViewModel;

import com.ixvivan.player.models.OnlineSubtitleDownloadProgress;
import com.ixvivan.player.models.OnlineSubtitleFileSelection;
import com.ixvivan.player.models.OnlineSubtitleSearchResult;
import com.ixvivan.player.models.Panels;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class PlayerEventHandler implements sk.k_2 {

    public final int variant;

    public final PlayerViewModel viewModel;

    public PlayerEventHandler(PlayerViewModel playerViewModel, int variant) {
        this.variant = variant;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The Duration is converted by ln.a_2.raw before it reaches the subtitle delay
                // setter; case 5 converts the same way for the danmu offset.
                this.viewModel.getPlayer().getPlayer().setSubtitleDelay(ln.a_2.raw((kotlin.time.Duration) obj));
                return fk.c0_2.a;
            case 1:
                ((Boolean) obj).getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.speedChanged;
                Object value;
                // Retry until the flow accepts the new value.
                do {
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).getClass();
                } while (!mutableStateFlow.compareAndSet(value, (Boolean) obj));
                return fk.c0_2.a;
            case 2:
                ((Boolean) obj).getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.viewModel.speedChanged;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    ((Boolean) value2).getClass();
                } while (!mutableStateFlow2.compareAndSet(value2, (Boolean) obj));
                return fk.c0_2.a;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PlayerViewModel playerViewModel = this.viewModel;
                // An equal value skips the write loop entirely.
                if (((Boolean) (playerViewModel.getControls().getScrollEnabled()).getValue()).booleanValue() != booleanValue) {
                    // The getter's result is cast to MutableStateFlow, so the controls object must
                    // return a mutable flow here or the cast throws.
                    kotlinx.coroutines.flow.MutableStateFlow topFlow = (kotlinx.coroutines.flow.MutableStateFlow) playerViewModel.getControls().getScrollEnabled();
                    Object topValue;
                    // compareAndSet fails if another writer changed the value after getValue, and
                    // the loop then reads it again; the old value is only type-checked, never
                    // used.
                    do {
                        topValue = topFlow.getValue();
                        ((Boolean) topValue).getClass();
                    } while (!topFlow.compareAndSet(topValue, (Boolean) obj));
                }
                return fk.c0_2.a;
            case 4:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                PlayerViewModel playerViewModel2 = this.viewModel;
                // Same guarded write as case 3, applied to the controls' top-only flag.
                if (((Boolean) (playerViewModel2.getControls().getTopOnly()).getValue()).booleanValue() != booleanValue2) {
                    kotlinx.coroutines.flow.MutableStateFlow bottomFlow = (kotlinx.coroutines.flow.MutableStateFlow) playerViewModel2.getControls().getTopOnly();
                    Object bottomValue;
                    do {
                        bottomValue = bottomFlow.getValue();
                        ((Boolean) bottomValue).getClass();
                    } while (!bottomFlow.compareAndSet(bottomValue, (Boolean) obj));
                }
                return fk.c0_2.a;
            case 5:
                this.viewModel.getPlayer().getDanmuManager().setOffset(ln.a_2.raw((kotlin.time.Duration) obj));
                return fk.c0_2.a;
            case 6:
                // vk.b_2.E turns the float into an int, and that int is both compared with and
                // stored into the text size flow.
                int rounded = vk.b_2.E(((Float) obj).floatValue());
                PlayerViewModel playerViewModel3 = this.viewModel;
                if (((Number) (playerViewModel3.getControls().getTextSize()).getValue()).intValue() != rounded) {
                    kotlinx.coroutines.flow.MutableStateFlow textSizeFlow = (kotlinx.coroutines.flow.MutableStateFlow) playerViewModel3.getControls().getTextSize();
                    Object textSizeValue;
                    do {
                        textSizeValue = textSizeFlow.getValue();
                        ((Number) textSizeValue).intValue();
                    } while (!textSizeFlow.compareAndSet(textSizeValue, Integer.valueOf(rounded)));
                }
                return fk.c0_2.a;
            case 7:
                int rounded2 = vk.b_2.E(((Float) obj).floatValue());
                PlayerViewModel playerViewModel4 = this.viewModel;
                // This case writes the controls' text colour flow, again with the int from
                // vk.b_2.E.
                if (((Number) (playerViewModel4.getControls().getTextColor()).getValue()).intValue() != rounded2) {
                    kotlinx.coroutines.flow.MutableStateFlow maxLinesFlow = (kotlinx.coroutines.flow.MutableStateFlow) playerViewModel4.getControls().getTextColor();
                    Object maxLinesValue;
                    do {
                        maxLinesValue = maxLinesFlow.getValue();
                        ((Number) maxLinesValue).intValue();
                    } while (!maxLinesFlow.compareAndSet(maxLinesValue, Integer.valueOf(rounded2)));
                }
                return fk.c0_2.a;
            case 8:
                int rounded3 = vk.b_2.E(((Float) obj).floatValue());
                PlayerViewModel playerViewModel5 = this.viewModel;
                // Same conversion, written to the controls' max lines flow.
                if (((Number) (playerViewModel5.getControls().getMaxLines()).getValue()).intValue() != rounded3) {
                    kotlinx.coroutines.flow.MutableStateFlow strokeFlow = (kotlinx.coroutines.flow.MutableStateFlow) playerViewModel5.getControls().getMaxLines();
                    Object strokeValue;
                    do {
                        strokeValue = strokeFlow.getValue();
                        ((Number) strokeValue).intValue();
                    } while (!strokeFlow.compareAndSet(strokeValue, Integer.valueOf(rounded3)));
                }
                return fk.c0_2.a;
            case 9:
                Object[] objArr = new Object[1];
                double floatValue = ((Float) obj).floatValue();
                Object[] objArr2 = new Object[1];
                PlayerViewModel playerViewModel6 = this.viewModel;
                objArr2[0] = playerViewModel6.getControls().getFontScale().getValue();
                // Example: a slider value of 1.26 and a stored value of 1.31 both format as "1.3",
                // so nothing is written; 1.26 against a stored 1.2 stores 1.3.
                objArr[0] = Double.valueOf(floatValue);
                // Compare and store with one decimal place.
                if (Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(objArr2, 1))) != Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(objArr, 1)))) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = playerViewModel6.getControls().getFontScale();
                    Object value3;
                    do {
                        value3 = mutableStateFlow3.getValue();
                        ((Number) value3).doubleValue();
                    } while (!mutableStateFlow3.compareAndSet(value3, Double.valueOf(Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(floatValue)}, 1))))));
                }
                return fk.c0_2.a;
            case 10:
                Object[] objArr3 = new Object[1];
                // Example: slider value 150 becomes 1.5, formatted "1.50"; slider value 133.7
                // becomes 1.337 and is stored as 1.34.
                double floatValue2 = ((Float) obj).floatValue() / 100.0d;
                Object[] objArr4 = new Object[1];
                PlayerViewModel playerViewModel7 = this.viewModel;
                objArr4[0] = playerViewModel7.getControls().getLineSpacing().getValue();
                objArr3[0] = Double.valueOf(floatValue2);
                // The slider gives a percentage; it is stored as a fraction with two decimal places.
                if (Double.parseDouble(String.format(Locale.ROOT, "%.2f", Arrays.copyOf(objArr4, 1))) != Double.parseDouble(String.format(Locale.ROOT, "%.2f", Arrays.copyOf(objArr3, 1)))) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = playerViewModel7.getControls().getLineSpacing();
                    Object value4;
                    do {
                        value4 = mutableStateFlow4.getValue();
                        ((Number) value4).doubleValue();
                    } while (!mutableStateFlow4.compareAndSet(value4, Double.valueOf(Double.parseDouble(String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(floatValue2)}, 1))))));
                }
                return fk.c0_2.a;
            case 11:
                Object[] objArr5 = new Object[1];
                double floatValue3 = ((Float) obj).floatValue();
                Object[] objArr6 = new Object[1];
                PlayerViewModel playerViewModel8 = this.viewModel;
                objArr6[0] = playerViewModel8.getControls().getOpacity().getValue();
                objArr5[0] = Double.valueOf(floatValue3);
                // Opacity uses the one-decimal comparison from case 9, so a slider value of 0.84
                // is stored as 0.8.
                if (Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(objArr6, 1))) != Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(objArr5, 1)))) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = playerViewModel8.getControls().getOpacity();
                    Object value5;
                    do {
                        value5 = mutableStateFlow5.getValue();
                        ((Number) value5).doubleValue();
                    } while (!mutableStateFlow5.compareAndSet(value5, Double.valueOf(Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(floatValue3)}, 1))))));
                }
                return fk.c0_2.a;
            case 12:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                PlayerViewModel playerViewModel9 = this.viewModel;
                // Same guarded write as case 3, applied to the controls' overlap flag.
                if (((Boolean) (playerViewModel9.getControls().getOverlap()).getValue()).booleanValue() != booleanValue3) {
                    kotlinx.coroutines.flow.MutableStateFlow mergeFlow = (kotlinx.coroutines.flow.MutableStateFlow) playerViewModel9.getControls().getOverlap();
                    Object mergeValue;
                    do {
                        mergeValue = mergeFlow.getValue();
                        ((Boolean) mergeValue).getClass();
                    } while (!mergeFlow.compareAndSet(mergeValue, (Boolean) obj));
                }
                return fk.c0_2.a;
            case 13:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                tk.k_2.f(activityResult, "result");
                int resultCode = activityResult.getResultCode();
                PlayerViewModel playerViewModel10 = this.viewModel;
                // -1 is Activity.RESULT_OK; any other code goes straight to the shared steps after
                // this block.
                if (resultCode == -1) {
                    try {
                        Intent intent2 = activityResult.getData();
                        // A missing Intent or a null data Uri is ignored without any message.
                        if (intent2 != null) {
                            Uri data = intent2.getData();
                            if (data != null) {
                                DanmuAnimeDetailsViewModel controls = playerViewModel10.getPlayer().getDanmuManager();
                                controls.getClass();
                                // The Uri and the danmu manager go into a new androidx.lifecycle.r
                                // with last argument 12, which is handed to nn.w_2.u together with
                                // the manager's own scope.
                                nn.w_2.u(controls.getScope(), null, new androidx.lifecycle.r(data, controls, null, 12), 3);
                            }
                        }
                    } catch (Exception e) {
                        // Because the exception is caught here, the steps that follow still run
                        // when reading the result fails.
                        e.printStackTrace();
                    }
                }
                // These steps run whatever the result code was, and also after an exception above.
                // Cancelling the picker therefore still resumes playback and sets the panel to None.
                playerViewModel10.stopPlayback();
                kotlinx.coroutines.flow.MutableStateFlow panelFlow = playerViewModel10.panel;
                Object value6;
                // The panel becomes Panels.None whatever it held before; the loop repeats only
                // when another writer changes the value in between.
                do {
                    value6 = panelFlow.getValue();
                } while (!panelFlow.compareAndSet(value6, Panels.None));
                return fk.c0_2.a;
            case 14:
                tk.k_2.f((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // Returns a new DisposeAction for the view model with argument 5, instead of the
                // fk.c0_2.a value that the other cases return.
                return new DisposeAction(this.viewModel, 5);
            case 15:
                OnlineSubtitleSearchResult onlineSubtitleSearchResult = (OnlineSubtitleSearchResult) obj;
                tk.k_2.f(onlineSubtitleSearchResult, "subtitle");
                SubtitleManager subtitleManager = this.viewModel.getPlayer().getSubtitleManager();
                subtitleManager.getClass();
                kotlinx.coroutines.Job job = subtitleManager.fetchJob;
                // The earlier fetch job is cancelled before the selection is cleared and a new job
                // replaces it, so fetchJob holds only the latest job started here.
                if (job != null) {
                    job.cancel(null);
                }
                subtitleManager.clearSelection();
                // This passes 20 as the last argument; case 16 builds the same class with 19 and
                // the file list.
                subtitleManager.fetchJob = nn.w_2.u(subtitleManager.scope, null, new androidx.lifecycle.m0_2(subtitleManager, onlineSubtitleSearchResult, null, null, 20), 3);
                return fk.c0_2.a;
            case 16:
                List list = (List) obj;
                tk.k_2.f(list, "files");
                SubtitleManager subtitleManager2 = this.viewModel.getPlayer().getSubtitleManager();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow6 = subtitleManager2.getProgressFlow();
                // Only start when files were picked and no download is running yet.
                if (!list.isEmpty() && mutableStateFlow6.getValue() == null) {
                    // If no file is selected, nothing happens and the progress flow stays null.
                    OnlineSubtitleFileSelection onlineSubtitleFileSelection = (OnlineSubtitleFileSelection) subtitleManager2.selectedFileFlow.getValue();
                    if (onlineSubtitleFileSelection != null) {
                        kotlinx.coroutines.Job job2 = subtitleManager2.fetchJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        // Progress starts at 0 of list.size(), for example (0, 3) for three files.
                        // It is set before the job starts, so while it stays non-null a repeated
                        // call fails the guard above.
                        mutableStateFlow6.setValue(new OnlineSubtitleDownloadProgress(0, list.size()));
                        // The new job is kept in fetchJob so that case 15 and later calls here can
                        // cancel it.
                        subtitleManager2.fetchJob = nn.w_2.u(subtitleManager2.scope, null, new androidx.lifecycle.m0_2(subtitleManager2, onlineSubtitleFileSelection, list, null, 19), 3);
                    }
                }
                return fk.c0_2.a;
            default:
                ((Boolean) obj).getClass();
                // Same as cases 1 and 2: the Boolean is written into speedChanged without
                // comparing it to the current value first.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow7 = this.viewModel.speedChanged;
                Object value7;
                do {
                    value7 = mutableStateFlow7.getValue();
                    ((Boolean) value7).getClass();
                } while (!mutableStateFlow7.compareAndSet(value7, (Boolean) obj));
                return fk.c0_2.a;
        }
    }
}

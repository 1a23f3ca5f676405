/*
 * Single-argument callable whose kind picks one of several unrelated callbacks, with the untyped
 * slots first, second and third cast differently in each branch. The branches cover a focus-search
 * filter, a coroutine launch, building a DisposeAction, graphics-layer alpha, scale and origin,
 * choosing a transform origin per content kind, drawing a hosted Android view, and a drag-and-drop
 * target scan. Each kind must be paired with slot values of the types its branch casts to, because
 * a mismatch only fails with ClassCastException when invoke runs.
 */
package app.focus;

import android.graphics.Canvas;
import android.view.View;

import c2.GraphicsLayerScope;
import c2.TransformOrigin;

import kotlin.Unit;

import app.player.ui2.DisposeAction;

import j1.State;

import u.ContentKind;
import u.ContentModel;
import u.ContentState;
import u.Point;

import u2.DragEventNode;
import u2.LayoutNode;
import u2.Owner;
import u2.TraversalState;

import z.ContentLambda2;

import a3.WhenBranchError;

public final class MultiplexLambda extends tk.Lambda implements sk.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 constructor: first is the node the search started from, second is the owner whose
     * root is rejected, and third is the predicate applied to every other candidate.
     */
    public MultiplexLambda(FocusTargetNode focusTargetNode, FocusOwner focusOwner, sk.Function1 function1) {
        super(1);
        this.kind = 0;
        this.first = focusTargetNode;
        this.second = focusOwner;
        this.third = (tk.Lambda) function1;
    }

    public MultiplexLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // sk.Function1
    public final Object invoke(Object obj) {
        boolean b;
        switch (this.kind) {
            case 0:
                FocusTargetNode focusTargetNode = (FocusTargetNode) obj;
                // The starting node always maps to false, reaching the root throws, and any other
                // node gets the predicate's answer.
                if (tk.Intrinsics.areEqual(focusTargetNode, (FocusTargetNode) this.first)) {
                    b = false;
                } else {
                    if (tk.Intrinsics.areEqual(focusTargetNode, ((FocusOwner) this.second).rootNode)) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                    b = ((Boolean) ((sk.Function1) ((tk.Lambda) this.third)).invoke(focusTargetNode)).booleanValue();
                }
                return Boolean.valueOf(b);
            case 1:
                // Kind 1 launches a coroutine on the scope in first and returns at once, without
                // keeping the job.
                app.jobs2.BuildersKt.launch((app.jobs2.CoroutineScope) this.first, null, new androidx.lifecycle.i0_2((ContentLambda2) this.second, (sk.Function0) this.third, null, 16), 3);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 ignores its argument and wraps the three slots in a new DisposeAction.
                return new DisposeAction((t1.MutableItemList) this.first, this.second, (u.ItemSelection) this.third, 4);
            case 3:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                State state = (State) this.first;
                // Each missing State falls back to an identity value: 1 for alpha, 1 for scale,
                // and TransformOrigin.Unspecified for the origin. The state in second drives both
                // scaleX and scaleY, so scaling is always uniform.
                graphicsLayerScope.setAlpha(state != null ? ((Number) state.getValue()).floatValue() : 1.0f);
                State state2 = (State) this.second;
                graphicsLayerScope.setScaleX(state2 != null ? ((Number) state2.getValue()).floatValue() : 1.0f);
                State state3 = (State) this.second;
                graphicsLayerScope.setScaleY(state3 != null ? ((Number) state3.getValue()).floatValue() : 1.0f);
                State state4 = (State) this.third;
                graphicsLayerScope.setTransformOrigin(state4 != null ? ((TransformOrigin) state4.getValue()).packedValue : TransformOrigin.Unspecified);
                return Unit.INSTANCE;
            case 4:
                TransformOrigin transformOrigin = null;
                // Ordinal 0 prefers the ContentState position, then the ContentModel one. Ordinal
                // 2 tries them in the reverse order. Ordinal 1 takes the fixed origin in first,
                // and any other ordinal throws WhenBranchError.
                switch (((ContentKind) obj).ordinal()) {
                    case 0:
                        Point point = ((ContentState) this.second).state.position;
                        if (point != null) {
                            transformOrigin = new TransformOrigin(point.value);
                        } else {
                            Point point2 = ((ContentModel) this.third).state.position;
                            if (point2 != null) {
                                transformOrigin = new TransformOrigin(point2.value);
                            }
                        }
                        break;
                    case 1:
                        transformOrigin = (TransformOrigin) this.first;
                        break;
                    case 2:
                        Point point3 = ((ContentModel) this.third).state.position;
                        if (point3 != null) {
                            transformOrigin = new TransformOrigin(point3.value);
                        } else {
                            Point point4 = ((ContentState) this.second).state.position;
                            if (point4 != null) {
                                transformOrigin = new TransformOrigin(point4.value);
                            }
                        }
                        break;
                    default:
                        throw new WhenBranchError(6);
                }
                // A null choice, such as ordinal 0 with neither position set, becomes
                // TransformOrigin.Unspecified rather than null.
                return new TransformOrigin(transformOrigin != null ? transformOrigin.packedValue : TransformOrigin.Unspecified);
            case 5:
                e2.DrawScope drawScope = (e2.DrawScope) obj;
                v3.AndroidViewHolder androidViewHolder = (v3.FactoryViewHolder) this.first;
                LayoutNode layoutNode = (LayoutNode) this.second;
                View view = (v3.FactoryViewHolder) this.third;
                c2.CanvasHolder canvasHolder = drawScope.getDrawContext().getCanvas();
                // 8 is View.GONE, so a gone view is not drawn; isDrawing is true only for the span
                // around the draw call.
                if (androidViewHolder.getView().getVisibility() != 8) {
                    androidViewHolder.isDrawing = true;
                    Owner owner = layoutNode.owner;
                    v2.AndroidOwner androidOwner = owner instanceof v2.AndroidOwner ? (v2.AndroidOwner) owner : null;
                    // Without an AndroidOwner nothing is drawn, but isDrawing is still reset
                    // afterwards.
                    if (androidOwner != null) {
                        Canvas nativeCanvas = c2.AndroidCanvas.toNativeCanvas(canvasHolder);
                        androidOwner.getAndroidViewsHandler$ui_release().getClass();
                        view.draw(nativeCanvas);
                    }
                    androidViewHolder.isDrawing = false;
                }
                return Unit.INSTANCE;
            default:
                DragEventNode dragEventNode = (DragEventNode) obj;
                y1.DragAndDropEvent dragAndDropEvent = (y1.DragAndDropEvent) dragEventNode;
                TraversalState traversalState;
                // A node matches only if the owner's drag-and-drop manager still has it registered
                // and DropTargets accepts it for the event source in third. A match is written to
                // the ObjectRef and traversal is cancelled; otherwise traversal continues.
                if (((y1.DragAndDropManager) ((v2.AndroidOwner) u2.FocusManager.requireOwner((y1.DragAndDropEvent) this.second)).getDragAndDropManager()).registeredNodes.contains(dragAndDropEvent)
                        && uc.DropTargets.accepts(dragAndDropEvent, ue.Predicates.of((wo.EventSource) this.third))) {
                    ((tk.ObjectRef) this.first).element = dragEventNode;
                    traversalState = TraversalState.CancelTraversal;
                } else {
                    traversalState = TraversalState.ContinueTraversal;
                }
                return traversalState;
        }
    }
}

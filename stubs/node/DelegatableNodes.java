package node;

/** Facade: requireCoordinator of the node ScreenContentLambda kind 6 reads. */
public final class DelegatableNodes {
    private DelegatableNodes() {}

    public static gestures.MeasureNode.Coordinator requireCoordinator(gestures.MeasureNode node) {
        return node.coordinator();
    }
}

package app.player;

public final class SelectedItemListBuilder extends com.google.protobuf.p_2 {
    public SelectedItemListBuilder(com.google.protobuf.r instance) {
        super(instance);
    }
}

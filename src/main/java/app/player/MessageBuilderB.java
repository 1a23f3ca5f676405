package app.player;

public final class MessageBuilderB extends com.google.protobuf.p_2 {
    public MessageBuilderB(com.google.protobuf.r instance) {
        super(instance);
    }
}

package app.player;

public final class MessageBuilderA extends com.google.protobuf.p_2 {
    public MessageBuilderA(com.google.protobuf.r instance) {
        super(instance);
    }
}

package app.stream.reader;

/** Stand-in for kotlinx.serialization-json's internal JsonException (R8's `app.stream.reader.j`). */
public class j extends kotlinx.serialization.SerializationException {
    public j(String message) {
        super(message);
    }
}

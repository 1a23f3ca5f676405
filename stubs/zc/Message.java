package zc;

/** Stand-in for a Firebase transport message (not identified) that MultiHolder's encode writes. */
public class Message {
}

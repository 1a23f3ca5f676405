package w0;

/**
 * Stand-in for compose-foundation's text widget type (internal there) under R8's name `w0.q`: an editable
 * field or a plain text, which SuspendTaskLambda kind 5 names "edittext" and "textview".
 */
public enum q {
    EditText,
    TextView
}

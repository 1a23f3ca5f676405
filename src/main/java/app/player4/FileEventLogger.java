/*
 * Logs event messages to d6.b_2 under the tag "EventLogger" and also appends them to a file as
 * timestamped lines. The file stream is created lazily, on the first write, by a DispatchLambda
 * built from this logger. U writes "D" lines, X writes "E" lines, and logVerbose writes a "D" line
 * to the file alone. When the stream resolves to null, nothing goes to the file. Write errors are
 * caught and handed to vd.e_2.w.
 */
package app.player4;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.dispatch2.DispatchLambda;

public final class FileEventLogger extends h7.a_2 {
	public final String logPath;
	public final kotlin.Lazy outputStream;

	public FileEventLogger(String logPath) {
		this.logPath = logPath;
		outputStream = td.a_2.B(new DispatchLambda(this, 25));
	}

	@Override
	public final void U(String str) {
		d6.b_2.o("EventLogger", str);
		try {
			FileOutputStream fileOutputStream = (FileOutputStream) outputStream.getValue();
			Writer append;
			// A new writer wraps the shared stream on each call and is flushed but not closed,
			// because closing an OutputStreamWriter would close the file stream for later lines; a
			// line looks like "14:03:07:042 D message".
			if (fileOutputStream != null && (append = new OutputStreamWriter(fileOutputStream, kn.a_2.a).append(new SimpleDateFormat("HH:mm:ss:SSS").format(new Date()) + " D ")) != null && (append = append.append(str)) != null && (append = append.append("\n")) != null) {
				append.flush();
			}
		} catch (Throwable th2) {
			// Throwables from the stream or the writer are caught here rather than rethrown to the
			// caller.
			vd.e_2.w(th2);
		}
	}

	@Override
	public final void X(String str) {
		d6.b_2.s("EventLogger", str);
		try {
			FileOutputStream fileOutputStream = (FileOutputStream) outputStream.getValue();
			Writer append;
			if (fileOutputStream != null && (append = new OutputStreamWriter(fileOutputStream, kn.a_2.a).append(new SimpleDateFormat("HH:mm:ss:SSS").format(new Date()) + " E ")) != null && (append = append.append(str)) != null && (append = append.append("\n")) != null) {
				append.flush();
			}
		} catch (Throwable th2) {
			vd.e_2.w(th2);
		}
	}

	// Writes a debug line to the log file only, without logcat.
	public final void logVerbose(String str) {
		try {
			FileOutputStream fileOutputStream = (FileOutputStream) outputStream.getValue();
			Writer append;
			if (fileOutputStream != null && (append = new OutputStreamWriter(fileOutputStream, kn.a_2.a).append(new SimpleDateFormat("HH:mm:ss:SSS").format(new Date()) + " D ")) != null && (append = append.append(str)) != null && (append = append.append("\n")) != null) {
				append.flush();
			}
		} catch (Throwable th2) {
			vd.e_2.w(th2);
		}
	}
}

package hk;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's flatbuffer Table (protected members there): its buffer, position and field offsets. */
public class ByteTable {
    public Object buffer;
    public int position;

    /** The offset of the field at vtableOffset, or 0 when the table lacks it. */
    public int offset(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}

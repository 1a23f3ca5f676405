/*
 * Supplies one part of the holder's player configuration through a(), reading it again on each
 * call. The non-zero branch passes the gpu-next settings through qn.k_2.b before returning them.
 */
package player;

/**
 * kind 为 0 时返回 mpv 设置，否则返回 gpu-next 设置。
 */
public final class MpvOptionSupplier implements sk.a_2 {
    public final int kind;
    public final PlayerViewModel holder;

    public MpvOptionSupplier(PlayerViewModel holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return holder.getPlayerConfig().getMpv();
            default:
                return qn.k_2.b(holder.getPlayerConfig().getGpuNext());
        }
    }
}

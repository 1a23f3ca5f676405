/*
 * Keeps a shared list of interactions in step with a stream of interaction events. emit receives
 * each event and adds start-type events to D. For end-type events it removes the start event
 * stored in their field a. The mode C is fixed at construction and decides which event families
 * are tracked: 0 handles the h/i, f/g and m/n/l families, 1 adds the b/c/a family, and any other
 * value handles only m/n/l and b/c/a. Events of any other subtype leave the list untouched, and
 * every call returns fk.c0_2.a.
 */
package f1;

public final class t_2 implements qn.i_2 {
    /**
     * Mode chosen by the constructor; emit switches on it for every event, so one instance always
     * tracks the same families.
     */
    public final int C;
    /**
     * List shared with whoever built this object; emit changes it in place, so the caller sees
     * each add and remove.
     */
    public final t1.q D;

    public t_2(t1.q interactions, int mode) {
        C = mode;
        D = interactions;
    }

    // Start events are added to the list; end and cancel events remove the start event they refer to.
    @Override
    public final Object emit(Object value, jk.c_2 continuation) {
        switch (C) {
            case 0:
                {
                    // The cast throws ClassCastException if anything other than a b0.j is emitted.
                    b0.j interaction = (b0.j) value;
                    boolean isFirstKind = interaction instanceof b0.h_2;
                    t1.q interactions = D;
                    if (isFirstKind) {
                        interactions.add(interaction);
                    } else if (interaction instanceof b0.i_2) {
                        // Removes the object held in the end event's field a, not the end event
                        // itself, so end events are never stored in the list.
                        interactions.remove(((b0.i_2) interaction).a);
                    } else if (interaction instanceof b0.f_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof b0.g_2) {
                        interactions.remove(((b0.g_2) interaction).a);
                    } else if (interaction instanceof b0.m_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof b0.n_2) {
                        interactions.remove(((b0.n_2) interaction).a);
                    } else if (interaction instanceof b0.l_2) {
                        interactions.remove(((b0.l_2) interaction).a);
                    }
                    // Subtypes that match no branch reach here with the list unchanged.
                    return fk.c0_2.a;
                }
            case 1:
                {
                    b0.j interaction = (b0.j) value;
                    boolean isFirstKind = interaction instanceof b0.h_2;
                    t1.q interactions = D;
                    if (isFirstKind) {
                        interactions.add(interaction);
                    } else if (interaction instanceof b0.i_2) {
                        interactions.remove(((b0.i_2) interaction).a);
                    } else if (interaction instanceof b0.f_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof b0.g_2) {
                        interactions.remove(((b0.g_2) interaction).a);
                    } else if (interaction instanceof b0.m_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof b0.n_2) {
                        interactions.remove(((b0.n_2) interaction).a);
                    } else if (interaction instanceof b0.l_2) {
                        interactions.remove(((b0.l_2) interaction).a);
                    } else if (interaction instanceof b0.b_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof b0.c_2) {
                        interactions.remove(((b0.c_2) interaction).a);
                    } else if (interaction instanceof b0.a_2) {
                        interactions.remove(((b0.a_2) interaction).a);
                    }
                    return fk.c0_2.a;
                }
            default:
                {
                    b0.j interaction = (b0.j) value;
                    // Mode 2 or any other value: h_2 and f_2 events and their i_2 and g_2 ends are
                    // ignored here, so an h_2 event leaves the list as it was.
                    boolean isFirstKind = interaction instanceof b0.m_2;
                    t1.q interactions = D;
                    if (isFirstKind) {
                        interactions.add(interaction);
                    } else if (interaction instanceof b0.n_2) {
                        interactions.remove(((b0.n_2) interaction).a);
                    } else if (interaction instanceof b0.l_2) {
                        interactions.remove(((b0.l_2) interaction).a);
                    } else if (interaction instanceof b0.b_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof b0.c_2) {
                        interactions.remove(((b0.c_2) interaction).a);
                    } else if (interaction instanceof b0.a_2) {
                        interactions.remove(((b0.a_2) interaction).a);
                    }
                    return fk.c0_2.a;
                }
        }
    }
}

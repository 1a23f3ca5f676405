package flow;

/** Adapter, not kotlinx.coroutines itself: kotlinx.coroutines.flow.FlowCollector under the name the sources give it, `flow.Collector`. */
public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}

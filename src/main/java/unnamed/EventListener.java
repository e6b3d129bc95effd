package unnamed;

/** Listens to the tool library's analytics events. */
public interface EventListener {
}

// The receiver of an events.Callback's dispatch (its library class is not known): start, end and cancel
// an item, pause and resume.
package events;

public interface ActionSink {
    void start(Item item);

    void end(Item item);

    void cancel(Item item);

    void pause();

    void resume();
}

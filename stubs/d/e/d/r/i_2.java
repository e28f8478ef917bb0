// Stand-in for the firebase library's topic subscription (shrunk name d.e.d.r.i_2).
package d.e.d.r;

public class i_2 {
    public final String topic;

    public i_2(String topic) {
        this.topic = topic;
    }
}

// Stand-in for media3's obfuscated track info q5.g_2.
package q5;

public class g_2 {
    public final int rendererIndex;
    public final q4.z0_2 group;
    public final int trackIndex;
    public final j_2 parameters;
    public final int support;

    public g_2(int rendererIndex, q4.z0_2 group, int trackIndex, j_2 parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}

/*
 * Small stateless helpers that read a MediaFormat's channel count and create a named RenderNode.
 */
package app.radio;

import android.graphics.RenderNode;
import android.media.MediaFormat;

public abstract class EffectNodes {
    // Reads the channel count, falling back to defaultValue.
    public static int getInteger(MediaFormat m, int defaultValue) {
        return m.getInteger("channel-count", defaultValue);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * The node is anchored at the origin, so width and height become its right and bottom edges.
     */
    public static void setNodePosition(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

}

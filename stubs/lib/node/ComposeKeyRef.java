// a ComposeUiNode setter (kotlin Function2) under a readable name (implemented by f2.h_2).
package node;

public interface ComposeKeyRef {
}

// The receiver scope of a slotted composable lambda (material.ContentSlot) under a readable name.
package scope;

public interface ContentScope {
}

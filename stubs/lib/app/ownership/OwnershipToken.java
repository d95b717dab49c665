// kotlinx.collections.immutable.internal.MutabilityOwnership (Compose's embedded copy) under a renamed
// name: a node marked with a builder's token may be changed in place by that builder.
package app.ownership;

public final class OwnershipToken {
}

// kotlinx.atomicfu's AtomicInt as the Compose runtime packs a tag (bits 27..30) and a count in it.
package app.persistent;

public final class AtomicCounter extends java.util.concurrent.atomic.AtomicInteger {
}

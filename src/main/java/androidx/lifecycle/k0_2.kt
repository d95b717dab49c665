/*
 * Implements a family of suspend lambdas in one class whose invokeSuspend is a resumable state
 * machine. A constructor captures up to four values in the slot fields and fixes the body. invoke
 * always goes through create, which copies those captures into a fresh instance, stores the
 * invocation argument when the body needs it, and starts the copy with a Unit result. Before each
 * suspension point a body writes the values it still needs into firstArg or secondArg and sets
 * resumeLabel, then reads the same slots back when it resumes. Any resume with a label the body
 * does not expect throws IllegalStateException, so create or invoke must run before any resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import g2.q1_2
import g2.v2_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import s0.o2_2
import t.n1_2
import app.voice2.VoiceCallback
import app.voice2.VoiceClient
import voice.VoiceSession
import voice.VoiceSessionCallback
import w.o1_2
import w.u1_2
import w.y1_2

/**
 * Several suspend lambdas merged into one class. [caseIndex] selects the body and [resumeLabel] is the
 * point to resume at, except in case 5, where it carries a captured value.
 */
class k0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed once per instance. The constructors for cases 0, 4, 5 and 9 hard-code it, and the
     * others take it as a parameter; create maps every index outside 0 to 11 onto body 12, and
     * invokeSuspend sends any unmatched index to its else branch.
     */
    val caseIndex: Int
    /**
     * Mutable because it does double duty: cases 2, 7 and 8 capture a value here, and cases 1, 4,
     * 6, 10, 11 and 12 receive the invocation argument here. It also holds saved locals across
     * suspensions: the object passed to e in case 0, the holder in case 4, and the FloatRef in
     * case 9.
     */
    var firstArg: Any? = null
    /**
     * Also mutable. Case 9 receives its invocation argument here, because firstArg is taken by the
     * FloatRef, and case 0 parks the block here between labels 0 and 1.
     */
    var secondArg: Any? = null
    /**
     * Read into the local lambda at the top of invokeSuspend, and fourthArg is read into the local
     * completion; neither local is the coroutine continuation.
     */
    val thirdArg: Any?
    val fourthArg: Any?
    var resumeLabel: Int = 0

    /**
     * Constructor used only for case 5. Here resumeLabel receives the caller's label, which the
     * body forwards to VoiceSessionCallback, and is never used as a resume point.
     */
    constructor(
        session: VoiceSession,
        audio: ByteArray,
        text: String,
        callback: VoiceCallback,
        label: Int,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 5
        firstArg = session
        secondArg = audio
        thirdArg = text
        fourthArg = callback
        resumeLabel = label
    }

    /**
     * Case 0 stores the g9.c_2 object in fourthArg and the block in thirdArg. The body reads them
     * back through the completion and lambda locals and leaves firstArg and secondArg free for
     * saved state.
     */
    constructor(
        mutex: g9.c_2,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 0
        fourthArg = mutex
        thirdArg = block
    }

    /**
     * Generic three-capture constructor, used by create for cases 1, 3, 6, 10, 11 and 12. firstArg
     * stays null so that create can fill it with the invocation argument afterwards.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        index: Int,
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = index
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Four-capture constructor used by create for cases 2, 7 and 8, which carry firstArg over
     * unchanged. Case 2 also calls it to build a case 1 instance.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        index: Int,
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Case 4 keeps the three captures in the second to fourth slots, because firstArg later
     * receives the scope passed to invoke and then the current holder.
     */
    constructor(
        factory: n8.c_2,
        reference: AtomicReference<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 4
        secondArg = factory
        thirdArg = reference
        fourthArg = block
    }

    /**
     * Case 9 leaves secondArg unset; create fills it with the scope passed to invoke.
     */
    constructor(
        state: s0.u0_2,
        source: t.d0_2,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 9
        thirdArg = state
        fourthArg = source
    }

    /**
     * Returns a new instance with resumeLabel 0 and the same captures, so concurrent or repeated
     * runs never share saved state. For example, in case 1 with argument X the copy gets firstArg
     * = X and the original is left untouched. Cases 0, 2, 3, 5, 7 and 8 ignore the argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> k0_2(fourthArg as g9.c_2, thirdArg as Function2<Any?, Any?, Any?>, completion)
            1 -> k0_2(secondArg, thirdArg, fourthArg, completion, 1).also { it.firstArg = value }
            2 -> k0_2(firstArg, secondArg, thirdArg, fourthArg, completion, 2)
            3 -> k0_2(secondArg, thirdArg, fourthArg, completion, 3)
            4 -> k0_2(
                secondArg as n8.c_2,
                thirdArg as AtomicReference<Any?>,
                fourthArg as Function2<Any?, Any?, Any?>,
                completion,
            ).also { it.firstArg = value }
            // Only case 5 copies resumeLabel, because there it is a captured value and not a
            // state.
            5 -> k0_2(
                firstArg as VoiceSession,
                secondArg as ByteArray,
                thirdArg as String,
                fourthArg as VoiceCallback,
                resumeLabel,
                completion,
            )
            6 -> k0_2(secondArg, thirdArg, fourthArg, completion, 6).also { it.firstArg = value }
            7 -> k0_2(firstArg, secondArg, thirdArg, fourthArg, completion, 7)
            8 -> k0_2(firstArg, secondArg, thirdArg, fourthArg, completion, 8)
            // The argument goes into secondArg rather than firstArg, since body 9 uses firstArg
            // for its FloatRef.
            9 -> k0_2(thirdArg as s0.u0_2, fourthArg as t.d0_2, completion).also { it.secondArg = value }
            10 -> k0_2(secondArg, thirdArg, fourthArg, completion, 10).also { it.firstArg = value }
            11 -> k0_2(secondArg, thirdArg, fourthArg, completion, 11).also { it.firstArg = value }
            else -> k0_2(secondArg, thirdArg, fourthArg, completion, 12).also { it.firstArg = value }
        }
    }

    /**
     * Each call builds a fresh copy and runs it at once. For cases 6 and 9 the result is discarded
     * and COROUTINE_SUSPENDED is returned. Body 6 always ends by throwing, and body 9 only leaves
     * its loop through a suspension, so neither has a normal result to pass on.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            6 -> {
                (create(p1, p2 as Continuation<*>) as k0_2).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            9 -> {
                (create(p1, p2 as Continuation<*>) as k0_2).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as k0_2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Dispatches first on caseIndex and then, inside each body, on resumeLabel. returnValue starts
     * as Unit and is replaced by COROUTINE_SUSPENDED only when a callee suspends.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val index = this.caseIndex
        var cause: CancellationException? = null
        var returnValue: Any? = Unit
        val coroutinesSuspended: Any? = COROUTINE_SUSPENDED
        val completion = fourthArg
        val lambda = thirdArg
        when (index) {
            0 -> {
                // Runs the block while holding the lock and releases the lock afterwards.
                val close: g9.c_2
                val block: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val mutex = completion as g9.c_2
                        block = lambda
                        firstArg = mutex
                        secondArg = block
                        resumeLabel = 1
                        if (mutex.d(this) === coroutinesSuspended) return coroutinesSuspended
                        close = mutex
                    }
                    1 -> {
                        block = secondArg
                        close = firstArg as g9.c_2
                        result.throwOnFailure()
                    }
                    // Label 2 means the scoped block has completed. e(null) is called on both the
                    // success and the failure path before the outcome is returned or rethrown.
                    2 -> {
                        close = firstArg as g9.c_2
                        try {
                            result.throwOnFailure()
                        } catch (th: Throwable) {
                            close.e(null)
                            throw th
                        }
                        close.e(null)
                        return returnValue
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val scopeResult: Any?
                try {
                    // The block is wrapped in j0_2 and run through y8.u_2.e with this
                    // continuation. secondArg is cleared because label 2 needs only the object in
                    // firstArg.
                    val scopeBlock = j0_2(block, null, 0)
                    firstArg = close
                    secondArg = null
                    resumeLabel = 2
                    scopeResult = y8.u_2.e(scopeBlock, this)
                } catch (th: Throwable) {
                    close.e(null)
                    throw th
                }
                // When suspended, e(null) is deferred to the label 2 branch on resume.
                if (scopeResult === coroutinesSuspended) return coroutinesSuspended
                close.e(null)
                return returnValue
            }
            1 -> {
                // Body 1 branches on the ordinal of the enum in firstArg. Ordinal 0 calls c on the
                // secondArg object and may suspend. Ordinal 1 does nothing and returns Unit.
                // Ordinal 2 calls j(null, capacity) unless fourthArg is b9.c0_2.a. Any other
                // ordinal throws i0_2.
                val sharedFlow = lambda as b9.m0
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val ordinal = (firstArg as b9.e0_2).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw androidx.fragment.app.i0_2()
                                }
                                val capacity = completion as Float?
                                if (capacity === b9.c0_2.a) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                sharedFlow.j(null, capacity)
                            }
                        } else {
                            val sharedFlowLambda = secondArg as b9.f_2
                            // The label is set before the call so that a later resume lands at
                            // label 1. When c does not suspend, returnValue stays Unit and the
                            // body finishes straight away.
                            resumeLabel = 1
                            if (sharedFlowLambda.c(sharedFlow, this) === coroutinesSuspended) {
                                returnValue = coroutinesSuspended
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return returnValue
            }
            2 -> {
                // Body 2 picks a path by identity of the firstArg strategy. f0_2.a calls c
                // directly (label 1). f0_2.b waits on a g call over the state flow and then calls
                // c (labels 2 and 3). Any other strategy collects a derived flow that drives a
                // case 1 instance (label 4).
                val sharedFlowLambda = secondArg as b9.f_2
                val sharedFlow = lambda as b9.m0

                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val strategy = firstArg as b9.j0_2
                        if (strategy === b9.f0_2.a) {
                            resumeLabel = 1
                            if (sharedFlowLambda.c(sharedFlow, this) === coroutinesSuspended) return coroutinesSuspended
                            return returnValue
                        }
                        if (strategy !== b9.f0_2.b) {
                            val stateFlow = sharedFlow.h()
                            val collectOp = b9.h0_2(strategy, null)
                            b9.p.a
                            // The strategy is applied through h0_2 to the state flow returned by
                            // h(). The result is filtered through l_2 and i0_2, then passed twice
                            // through b9.c0_2.e.
                            val commandFlow = c9.k_2(collectOp, stateFlow, EmptyCoroutineContext, -2, a9.a_2.SUSPEND)
                            val action = b9.i0_2(2, null, 0)
                            val distinctFlow = b9.c0_2.e(b9.c0_2.e(b9.l_2(commandFlow, action)))
                            // Builds a case 1 lambda that shares this body's c target, flow and
                            // fourthArg value. The derived flow then supplies its enum argument
                            // through create.
                            val queueWrapper = k0_2(sharedFlowLambda, sharedFlow, completion as Float?, null, 1)
                            resumeLabel = 4
                            val latestBlock = b9.o_2(queueWrapper, null)
                            var collectResult: Any? = c9.k_2(latestBlock, distinctFlow, EmptyCoroutineContext, -2, a9.a_2.SUSPEND)
                                .a(EmptyCoroutineContext, 0, a9.a_2.SUSPEND)
                                .c(c9.p.i, this)
                            // A non-suspended result from c is normalised to Unit, so this path
                            // never returns the collector's own value.
                            if (collectResult !== coroutinesSuspended) {
                                collectResult = returnValue
                            }
                            if (collectResult === coroutinesSuspended) return coroutinesSuspended
                            return returnValue
                        }
                        val stateFlow = sharedFlow.h()
                        val collectWhileFlow = b9.s_2(2, null)
                        resumeLabel = 2
                        if (b9.c0_2.g(stateFlow, collectWhileFlow, this) === coroutinesSuspended) return coroutinesSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return returnValue
                    }
                    2 -> result.throwOnFailure()
                    3, 4 -> {
                        result.throwOnFailure()
                        return returnValue
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 3 is set before the second c call, so its resume returns Unit with no more
                // work.
                resumeLabel = 3
                if (sharedFlowLambda.c(sharedFlow, this) !== coroutinesSuspended) return returnValue
                returnValue = coroutinesSuspended
                return returnValue
            }
            3 -> {
                val coroutineContext: Ref.BooleanRef
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // Body 3 does nothing when the a flag on the secondArg object is false.
                        if (!(secondArg as c.l_2).a) return returnValue
                        // The flag starts false and this body never writes it; only code reached
                        // through completeBlock can set it. The ref is saved in firstArg so it
                        // survives the block suspending.
                        coroutineContext = Ref.BooleanRef()
                        val block = lambda as Function2<Any?, Any?, Any?>
                        val channel = (completion as c.k_2).c as a9.c_2
                        val progressFlow = b9.b_2(channel, true)
                        val completeBlock = c.j(coroutineContext, null)
                        val action = b9.k_2(progressFlow, completeBlock)
                        firstArg = coroutineContext
                        resumeLabel = 1
                        // The block receives the flow built from the channel in the fourthArg
                        // object (b9.b_2 with true), wrapped by b9.k_2 together with
                        // completeBlock.
                        if (block.invoke(action, this) === coroutinesSuspended) return coroutinesSuspended
                    }
                    1 -> {
                        coroutineContext = firstArg as Ref.BooleanRef
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Checked after the block returns, whether that happens directly or on resume at
                // label 1.
                if (!coroutineContext.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return returnValue
            }
            4 -> {
                // The current holder is cleared from the reference once the block has finished.
                val stateFlowHolder = lambda as AtomicReference<Any?>
                // Label 0 creates and publishes a new holder. Label 1 resumes after waiting on the
                // previous holder. Label 2 resumes after the user block. Every exit from label 2,
                // normal or thrown, clears the reference.
                val label = resumeLabel
                val currentHolder: g1.s_2
                val blockResult: Any?
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    currentHolder = firstArg as g1.s_2
                    try {
                        result.throwOnFailure()
                        // Body 4 returns the block's own result instead of Unit.
                        blockResult = result.getOrNull()
                    } catch (lastThrowable: Throwable) {
                        // Clears the reference only while it still holds this holder. If another
                        // run has already replaced it, get() no longer matches and the loop stops.
                        while (!stateFlowHolder.compareAndSet(currentHolder, null) && stateFlowHolder.get() === currentHolder) {}
                        throw lastThrowable
                    }
                } else {
                    if (label == 1) {
                        currentHolder = firstArg as g1.s_2
                        result.throwOnFailure()
                    } else {
                        result.throwOnFailure()
                        val coroutineScope = firstArg as y8.s_2
                        // The holder is built from k applied to the scope's e() and from d of the
                        // secondArg object on the scope. getAndSet publishes it and returns any
                        // predecessor in a single step.
                        currentHolder = g1.s_2(y8.u_2.k(coroutineScope.e()), (secondArg as n8.c_2).d(coroutineScope))
                        val oldn = stateFlowHolder.getAndSet(currentHolder) as g1.s_2?
                        if (oldn != null) {
                            // When a previous holder exists, its a field receives c(null) and its
                            // h is awaited before this block starts. The current holder is saved
                            // first so that label 1 can restore it.
                            val oldJob = oldn.a
                            firstArg = currentHolder
                            resumeLabel = 1
                            oldJob.c(null)
                            if (oldJob.h(this) === coroutinesSuspended) return coroutinesSuspended
                        }
                    }
                    try {
                        // The block runs with the holder's b value. The holder stays in firstArg
                        // for label 2.
                        val block = completion as Function2<Any?, Any?, Any?>
                        val holderValue = currentHolder.b
                        firstArg = currentHolder
                        resumeLabel = 2
                        blockResult = block.invoke(holderValue, this)
                        if (blockResult === coroutinesSuspended) return coroutinesSuspended
                    } catch (lastThrowable: Throwable) {
                        while (!stateFlowHolder.compareAndSet(currentHolder, null) && stateFlowHolder.get() === currentHolder) {}
                        throw lastThrowable
                    }
                }
                // Worked trace: run A publishes HA, then run B swaps in HB and waits on HA. When A
                // finishes, compareAndSet(HA, null) fails and get() returns HB, so the loop exits
                // and HB stays published.
                while (!stateFlowHolder.compareAndSet(currentHolder, null) && stateFlowHolder.get() === currentHolder) {}
                return blockResult
            }
            5 -> {
                // Body 5 never checks resumeLabel as a state and does not suspend on its own
                // account. It returns whatever send returns, which may itself be
                // COROUTINE_SUSPENDED.
                result.throwOnFailure()

                val session = firstArg as VoiceSession
                // Reads the client and sessionId from the captured session.
                val updateConflated: VoiceClient = session.client
                val lambda = secondArg as ByteArray
                val sampleRate = thirdArg as String
                val updateQueueListener = session.sessionId
                val block = completion as VoiceCallback
                // This is the captured label value from the case 5 constructor, passed on to
                // VoiceSessionCallback together with the session and 1.
                val label = resumeLabel

                return updateConflated.send(
                    lambda,
                    sampleRate,
                    updateQueueListener,
                    block,
                    VoiceSessionCallback(session, label, 1),
                )
            }
            6 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val description = firstArg
                        // Runs an m0 lambda (variant 3) through y8.u_2.e, built from the
                        // invocation argument and all three captures.
                        val scopeBlock = m0(description, secondArg, lambda, completion, null, 3)
                        resumeLabel = 1
                        if (y8.u_2.e(scopeBlock, this) === coroutinesSuspended) return coroutinesSuspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Reached after the scoped call completes on either path, so body 6 never returns
                // normally.
                throw androidx.fragment.app.i0_2()
            }
            7 -> {
                val captureResult: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // Body 7 rebuilds the Rect's left, top, right and bottom as a c3.k_2 and
                        // passes it with the ScrollCaptureSession to m2.d_2.a. The c3.k_2 it gets
                        // back is converted by n1.z_2.y and handed to the Consumer in fourthArg.
                        val permissionController = firstArg as m2.d_2
                        val session = secondArg as ScrollCaptureSession
                        val rect = lambda as Rect
                        val limitsCapture = c3.k_2(
                            rect.left,
                            rect.top,
                            rect.right,
                            rect.bottom
                        )
                        resumeLabel = 1
                        captureResult = m2.d_2.a(permissionController, session, limitsCapture, this)
                        if (captureResult === coroutinesSuspended) return coroutinesSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        // On resume the value comes from the Result, since the direct call did not
                        // produce it.
                        captureResult = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val rect = captureResult as c3.k_2
                val consumer = completion as Consumer<Any?>
                consumer.accept(n1.z_2.y(rect))
                return returnValue
            }
            8 -> {
                val observer = secondArg as t.c_2

                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // Returns early without calling c when firstArg already equals the current
                        // value of the observer's e.
                        if (firstArg == observer.e.getValue()) {
                            return returnValue
                        }
                        val previousObserver = secondArg as t.c_2
                        val firstArg = firstArg
                        val state: o2_2 = lambda as s0.u0_2
                        t.e_2.a
                        val nextState = state.getValue() as t.i
                        resumeLabel = 1
                        // Passes firstArg and the current value of the thirdArg state, with null,
                        // this continuation and 12.
                        if (t.c_2.c(previousObserver, firstArg, nextState, null, this, 12) === coroutinesSuspended) {
                            return coroutinesSuspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs after c, whether it returned directly or through resume at label 1. The
                // fourthArg state is read at this point, and d is applied to observer.d() only
                // when that value is non-null.
                val listenerState: o2_2 = completion as s0.u0_2
                t.e_2.a
                val thumbEffect = listenerState.getValue() as n8.c_2?
                if (thumbEffect != null) {
                    val coroutineScope = observer.d()
                    thumbEffect.d(coroutineScope)
                }
                return returnValue
            }
            9 -> {
                val pressed: Ref.FloatRef
                val coroutineScope: y8.s_2
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        coroutineScope = secondArg as y8.s_2
                        // The ref starts at 1.0 and is shared with g0.q_2 on each pass of the
                        // loop. The second step below runs only while the ref holds exactly 0.0f.
                        pressed = Ref.FloatRef()
                        pressed.element = 1.0f
                    }
                    1 -> {
                        pressed = firstArg as Ref.FloatRef
                        coroutineScope = secondArg as y8.s_2
                        result.throwOnFailure()
                        // A resume at label 1 repeats the end-of-iteration check from the loop,
                        // then re-enters the loop.
                        if (pressed.element == 0.0f) {
                            val maxFailureCount = d2.l0(18, coroutineScope)
                            val getIndicationPressStates = v2_2(maxFailureCount, null)
                            val pressFlow = b9.x_2(getIndicationPressStates)
                            val firstBlock = t.c0_2(2, null)
                            secondArg = coroutineScope
                            firstArg = pressed
                            resumeLabel = 2
                            if (b9.c0_2.g(pressFlow, firstBlock, this) === coroutinesSuspended) return coroutinesSuspended
                        }
                    }
                    2 -> {
                        pressed = firstArg as Ref.FloatRef
                        coroutineScope = secondArg as y8.s_2
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The loop has no normal exit. Each pass awaits ripple.a (label 1) and may await g
                // over the press flow (label 2), and the loop breaks only when one of those
                // suspends.
                while (true) {
                    val interactionSource = g0.q_2(
                        lambda as s0.u0_2,
                        completion as t.d0_2,
                        pressed,
                        coroutineScope,
                        2
                    )
                    // The scope and ref are saved before each await, because both labels restore
                    // them from these slots.
                    secondArg = coroutineScope
                    firstArg = pressed
                    resumeLabel = 1
                    // The body refuses to run when the context contains a q1_2.i element, and
                    // throws ClassCastException before calling s0.p.t.
                    if (context[q1_2.i] != null) throw ClassCastException()
                    val ripple = s0.p.t(context)
                    if (ripple.a(interactionSource, this) === coroutinesSuspended) break
                    if (pressed.element == 0.0f) {
                        val maxFailureCount = d2.l0(18, coroutineScope)
                        val getIndicationPressStates = v2_2(maxFailureCount, null)
                        val pressFlow = b9.x_2(getIndicationPressStates)
                        val firstBlock = t.c0_2(2, null)
                        secondArg = coroutineScope
                        firstArg = pressed
                        resumeLabel = 2
                        if (b9.c0_2.g(pressFlow, firstBlock, this) === coroutinesSuspended) break
                    }
                }
                // Returned only after a break, so every exit that is not an exception reports
                // suspension.
                return coroutinesSuspended
            }
            10 -> {
                val clearInputFieldState = secondArg as w.h_2
                val focusRequester = clearInputFieldState.z
                val label = resumeLabel
                var completionPopupClick: y8.r0_2? = null
                // Only label 0 computes completionPopupClick. At label 1 it stays null, because it
                // was needed only for building the launcher.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val coroutineScope = firstArg as y8.s_2
                    completionPopupClick = y8.u_2.k(coroutineScope.e())
                }
                try {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        // E is set true before x.f runs. Every exit path then sets E to false,
                        // calls a on the z field, and sets B to false, in that order.
                        clearInputFieldState.E = true
                        val textFieldRootModifier: o1_2 = clearInputFieldState.x
                        val canvasTransformation = u.s0_2.Default
                        val launcher = m0(
                            lambda as y1_2,
                            clearInputFieldState,
                            completion as w.c_2,
                            completionPopupClick,
                            null,
                            6
                        )
                        resumeLabel = 1
                        if (textFieldRootModifier.f(canvasTransformation, launcher, this) === coroutinesSuspended) {
                            return coroutinesSuspended
                        }
                    }
                    // b() runs only after x.f completes, and a throw from b() is handled by the
                    // same cleanup.
                    focusRequester.b()
                } catch (ce: CancellationException) {
                    // Only a CancellationException passes itself to a. Any other Throwable reaches
                    // a with cause still null.
                    cause = ce
                    clearInputFieldState.E = false
                    focusRequester.a(cause)
                    clearInputFieldState.B = false
                    throw ce
                } catch (finallyThrowable: Throwable) {
                    clearInputFieldState.E = false
                    focusRequester.a(cause)
                    clearInputFieldState.B = false
                    throw finallyThrowable
                }
                clearInputFieldState.E = false
                focusRequester.a(null)
                clearInputFieldState.B = false
                return returnValue
            }
            11 -> {
                val textFieldState = secondArg as z1.x_2

                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as y8.s_2
                        // Body 11 builds u1_2 from the scope, both captures and a u0_2 made from
                        // the text field state, then hands it to w.c1_2.c. That call's suspension
                        // is passed on as the result.
                        val mappedCursorState = w.u0_2(textFieldState)
                        val value = u1_2(
                            scope,
                            lambda as n8.f_2,
                            completion as g0.o_2,
                            mappedCursorState,
                            null
                        )
                        resumeLabel = 1
                        if (w.c1_2.c(textFieldState, value, this) === coroutinesSuspended) {
                            returnValue = coroutinesSuspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return returnValue
            }
            else -> {
                val maxStrongReferencesAllowed = lambda as w4.d_2
                val manager = secondArg as t.v0_2
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as y8.s_2
                        // When the manager's c value differs from the target in thirdArg, the body
                        // runs t.k0_2.a with the k field and a p0_2 block, or returns Unit if e is
                        // null. When it matches, the body runs t.d_2.c instead.
                        val currentState = manager.c
                        val progress = manager.h
                        if (currentState.getValue() != maxStrongReferencesAllowed) {
                            resumeLabel = 1
                            val latticeMap: n1_2? = manager.e
                            var mapEmpty: Any? = returnValue
                            if (latticeMap != null) {
                                mapEmpty = t.k0_2.a(
                                    manager.k,
                                    t.p0_2(latticeMap, manager, maxStrongReferencesAllowed, null),
                                    this
                                )
                                // A non-suspended result is turned into Unit, so the body returns
                                // Unit and never the callee's value.
                                if (mapEmpty !== coroutinesSuspended) {
                                    mapEmpty = returnValue
                                }
                            }
                            if (mapEmpty !== coroutinesSuspended) {
                                return returnValue
                            }
                        } else {
                            // Duration value divided down from nanoseconds to milliseconds.
                            val nanos = ((completion as n1_2).l.getValue() as Number).toLong() / 1000000
                            val nanos2 = progress.g()
                            // Scales that value by the current g(): with g() at 0.4 and 250, m
                            // receives 100, along with 6 and null. nanos2 is a separate, earlier
                            // read of g() that goes to c as its first argument.
                            val seconds = t.d_2.m((progress.g() * nanos).toInt(), 6, null)
                            val onEffect = c6.s_2(scope, manager, maxStrongReferencesAllowed, 14)
                            resumeLabel = 2
                            if (t.d_2.c(nanos2, 0.0f, seconds, onEffect, this, 4) !== coroutinesSuspended) {
                                return returnValue
                            }
                        }
                        // Reached only when one of the two calls suspended.
                        returnValue = coroutinesSuspended
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return returnValue
            }
        }
    }
}

package probe

import org.junit.runner.Description
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.manipulation.Filter
import org.junit.runner.notification.Failure
import org.junit.runner.notification.RunListener

object OrderRunner {
    @JvmStatic
    fun main(args: Array<String>) {
        val cls = Class.forName(args[0])
        val order = args.drop(1)
        var request = Request.aClass(cls)
        if (order.isNotEmpty()) {
            request = request.filterWith(object : Filter() {
                override fun shouldRun(d: Description) = d.methodName == null || d.methodName in order
                override fun describe() = "order"
            }).sortWith(Comparator { a, b -> order.indexOf(a.methodName) - order.indexOf(b.methodName) })
        }
        val core = JUnitCore()
        core.addListener(object : RunListener() {
            override fun testStarted(d: Description) { System.out.println("=== START " + d.methodName) }
            override fun testFinished(d: Description) { System.out.println("=== END " + d.methodName) }
            override fun testFailure(f: Failure) { System.out.println("=== FAIL " + f.description.methodName + "\n" + f.trace.lines().take(25).joinToString("\n")) }
        })
        val r = core.run(request)
        System.out.println("=== RESULT run=" + r.runCount + " fail=" + r.failureCount)
        System.exit(0)
    }
}

package io.cpu;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/*
 * Determine CPU core count and create
 * a thread pool with 100 elements in the queue.
 */
public final class CpuCountThreadPool extends ThreadPoolExecutor {
    public static final int CPU_COUNT_POOL_SIZE;

    static {
        // Count the cpuN entries in sysfs, falling back to the runtime's processor count.
        int cpuCores = -1;
        // A full match counts cpu0, cpu1 and so on, but not other entries that start with "cpu".
        Pattern CPU_DIR_PATTERN = Pattern.compile("cpu[0-9]+");
        try {
            File cpuPath = new File("/sys/devices/system/cpu/");
            File[] fileList = cpuPath.listFiles(new CpuDirFilter(CPU_DIR_PATTERN));
            // listFiles returns null when the directory is missing or cannot be read. The runtime
            // count is then used instead.
            if (fileList != null) {
                cpuCores = fileList.length;
            }
        } catch (SecurityException e) {
        }
        if (cpuCores <= 0) {
            cpuCores = Runtime.getRuntime().availableProcessors();
        }
        // The size is twice the core count plus one. For example, 4 cores gives 9.
        CPU_COUNT_POOL_SIZE = cpuCores > 0 ? 1 + (2 * cpuCores) : 1;
    }

    public final ReentrantLock lock;

    public CpuCountThreadPool(int corePoolSize, int maximumPoolSize) {
        // Idle threads above the core size end at once. When 100 tasks are queued and all
        // maximumPoolSize threads are busy, the default policy rejects further submissions.
        super(corePoolSize, maximumPoolSize, 0L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<>(100));
        lock = new ReentrantLock();
        lock.newCondition();
    }

    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        // Waits until no other thread holds the lock before running the task.
        lock.lock();
        lock.unlock();
    }
}

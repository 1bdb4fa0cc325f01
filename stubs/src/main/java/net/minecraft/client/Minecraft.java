// Stand-in for Minecraft 1.12.2.
package net.minecraft.client;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static Minecraft func_71410_x() { return INSTANCE; }

    /**
     * Always queues, whereas Minecraft runs the task at once when called from its main thread.
     */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        tasks.add(future);
        return future;
    }

    /** One pass of the game loop: runs the tasks queued so far. */
    public void func_71411_J() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}

package app.coupons.handlers;

import app.converters.TaskRunnable;

import app.network.RetrofitBuilderHolder;

import app.storage3.StorageApi;

import app.tasks.TaskExecutor;
import app.tasks.TaskScheduler;

import app.util2.RetrofitClients;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TaskCallable implements Callable {

    public final int tag;
    public final Object target;
    public final Object key;
    public final Object argument;

    public TaskCallable(Object target, int tag, Object key, Object argument) {
        this.tag = tag;
        this.target = target;
        this.key = key;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        Object arg = this.argument;
        // Tag 0 needs a StorageHolder and String key; other tags need a TaskExecutor, Callable and
        // TaskResult, or the casts throw.
        switch (tag) {
            case 0:
                StorageHolder holder = (StorageHolder) target;
                String key = (String) this.key;
                // getClass() throws NullPointerException here when storage is null.
                holder.storage.getClass();
                RetrofitBuilderHolder builderHolder = RetrofitClients.defaultApi;
                if (builderHolder == null) builderHolder = null;
                builderHolder.create(StorageApi.class).putData(key, arg);
                // Returns Unit, not the result of putData.
                return Unit.INSTANCE;
            default:
                TaskExecutor executor = (TaskExecutor) this.target;
                Callable callable = (Callable)this.key;
                TaskScheduler.TaskResult modelCallback = (TaskScheduler.TaskResult)arg;

                executor.getClass();
                TaskRunnable wrapper = new TaskRunnable(2, callable, modelCallback);
                // Returns the Future from submit, so the caller gets a handle while the task runs
                // on the executor.
                return executor.executor.submit(wrapper);
        }
    }
}

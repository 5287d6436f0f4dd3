package app.compat;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Calls interface default methods through method handles, with a separate variant for Android.
 */
public class MethodHandleInvoker {
  /**
   * On a Dalvik or ART VM the Android variant is used, everywhere else the base invoker with the
   * lookup hack enabled.
   */
  public static final MethodHandleInvoker instance =
      "Dalvik".equals(System.getProperty("java.vm.name"))
          ? new ApiLevelInvoker()
          : new MethodHandleInvoker(true);

  public final boolean trusted;
  public final Constructor<MethodHandles.Lookup> lookupConstructor;

  /**
   * When needMethodHandleHack is set, tries to open the private Lookup(Class, int) constructor; if
   * that fails, lookupConstructor stays null.
   */
  public MethodHandleInvoker(boolean needMethodHandleHack) {
    trusted = needMethodHandleHack;
    Constructor<MethodHandles.Lookup> constructor = null;
    if (needMethodHandleHack) {
      try {
        constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
        constructor.setAccessible(true);
      } catch (NoClassDefFoundError | NoSuchMethodException e) {
        // falls back to MethodHandles.lookup()
      }
    }
    lookupConstructor = constructor;
  }

  /** @return the executor to run callbacks on, {@code null} outside of Android */
  public Executor getExecutor() {
    return null;
  }

  /**
   * Invokes a default interface method on the given receiver.
   */
  @IgnoreJRERequirement
  public Object invokeDefaultMethod(
      Class owner, Method method, Object receiver, Object... args) throws Throwable {
    // Mode -1 sets every access-mode bit, so the lookup may call private and special methods of
    // owner; without the constructor the caller's own lookup is used.
    MethodHandles.Lookup lookup = lookupConstructor != null
        ? lookupConstructor.newInstance(owner, -1) : MethodHandles.lookup();
    // unreflectSpecial skips virtual dispatch, so the interface's default body runs even when the
    // receiver overrides the method.
    return lookup.unreflectSpecial(method, owner).bindTo(receiver).invokeWithArguments(args);
  }

  /**
   * Android variant: runs callbacks on the main thread and rejects default method calls below API 26.
   */
  public static final class ApiLevelInvoker extends MethodHandleInvoker {

    public ApiLevelInvoker() {
      // The private-constructor lookup is only attempted on API 24 and above; lower levels keep a
      // null constructor.
      super(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    }

    @Override
    public final Executor getExecutor() {
      return new MainThreadExecutor();
    }

    @Override
    public final Object invokeDefaultMethod(
        Class owner, Method method, Object receiver, Object... args) throws Throwable {
      // Every level below 26 throws here, not just 24 and 25, before any lookup is built.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        throw new UnsupportedOperationException(
            "Calling default methods on API 24 and 25 is not supported");
      }
      return super.invokeDefaultMethod(owner, method, receiver, args);
    }

    /**
     * Posts every task to the main looper.
     */
    public static final class MainThreadExecutor implements Executor {
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public final void execute(Runnable runnable) {
        handler.post(runnable);
      }
    }
  }
}

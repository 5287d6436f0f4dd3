package app.logging;

public final class LoggerUtil {
    public static boolean printEnabled;
    public static CallerClassResolver resolver;

    // Exposes the protected class context of the current call stack
    public static final class CallerClassResolver extends SecurityManager {
        @Override // java.lang.SecurityManager
        public final Class<?>[] getClassContext() {
            // Widening protected to public lets code outside SecurityManager read the stack
            // classes.
            return super.getClassContext();
        }
    }

    public static void printMessage(String message) {
        // For example printMessage("x") writes "SLF4J: x" to standard error.
        System.err.println("SLF4J: " + message);
    }
}

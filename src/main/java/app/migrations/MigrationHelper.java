package app.migrations;

/**
 * The fallback that CustomTabsHelper holds for opening a link when no custom-tabs browser is
 * installed. Written from its only caller: it is created there and checked for null, and the
 * fallback's work (a plain VIEW intent, else the no-browser dialog) is done by that caller.
 */
public final class MigrationHelper {
}

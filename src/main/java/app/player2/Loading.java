/*
 * Provides a shared INSTANCE for the loading state of a category item.
 */
package app.player2;

/**
 * 分类项状态：加载中。
 */
public final class Loading extends CategoryItem {
    
    public static final Loading INSTANCE = new Loading();
}

/*
 * Creates the two shared composable wrappers around RouteScreenContent's route and error instances
 * once, when the class loads, so callers reuse single objects rather than new lambdas.
 */
package app.navigation;

import app.lambdas.ComposableLambdaHolder;

public abstract class RouteComposables {
    public static final ComposableLambdaHolder routeLambda;
    public static final ComposableLambdaHolder messageLambda;

    static {
        RouteScreenContent routeScreenContent = RouteScreenContent.routeContent;
        routeLambda = new ComposableLambdaHolder(484071902, routeScreenContent, false);
        RouteScreenContent routeScreenContent2 = RouteScreenContent.errorContent;
        messageLambda = new ComposableLambdaHolder(1502897323, routeScreenContent2, false);
    }
}

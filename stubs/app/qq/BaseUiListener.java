// Stands in for the QQ open SDK's base UI listener (as the app names it): the type the app's listeners extend.
package app.qq;

public abstract class BaseUiListener implements QqUiListener {
}

/*
 * Subclass of java.util.Observable that adds no members, so it behaves exactly like Observable.
 */
package util.observable;

import java.util.Observable;

public class ObservableBase extends Observable {

}

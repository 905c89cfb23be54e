/*
 * A generic marker interface with no methods, typed by its response type.
 */
package app.firestore.support;

public interface ResponseCallback<RespT> {}

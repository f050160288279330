/*
 * Singleton Command with no data, so every close uses the one shared instance.
 */
package app.ws.protocol


public object CloseCommand : Command

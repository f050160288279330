package app.ws.protocol

import com.apollographql.apollo3.network.ws.internal.Command

/**
 * A stateless singleton, so every close request shares this one instance.
 */
public object CloseCommand : Command

/*
 * Builder state for an outgoing message: a headers builder, returned through getHeaders as
 * MessageBuilder requires, along with a URL builder and an attribute store.
 */
package prireVex;

import attributes.AttributeStore;
import http.HeadersBuilder;
import http.MessageBuilder;
import http.UrlBuilder;

public final class ClientConfig implements MessageBuilder {
    /**
     * Despite its name, this field holds the URL builder.
     */
    public final UrlBuilder attributes;
    public final HeadersBuilder phases;
    public final AttributeStore settings;

    public ClientConfig() {
        this.phases = new HeadersBuilder(3);
        this.attributes = new UrlBuilder();
        this.settings = new AttributeStore();
    }

    @Override
    public final HeadersBuilder getHeaders() {
        return this.phases;
    }
}

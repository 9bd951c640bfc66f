// Stands in for the config factory of ktor's UserAgent plugin (creates its UserAgentConfig).
package prireVex;

public final class UserAgentConfigFactory {
    public static final UserAgentConfigFactory INSTANCE = new UserAgentConfigFactory();
}

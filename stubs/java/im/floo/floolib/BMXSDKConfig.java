// Stand-in for the floo / Qiniu IM SDK (not served). SDK configuration: console output, log level
// and app id (client type, version, directories and push provider are not kept: QNIMClient.init
// has no IM core to hand them to).
package im.floo.floolib;

public class BMXSDKConfig {
    private boolean consoleOutput;
    private BMXLogLevel logLevel;
    private String appID;

    public BMXSDKConfig(BMXClientType clientType, String version, String dataDir, String cacheDir,
                        String pushProviderType) {
    }

    public boolean getConsoleOutput() {
        return consoleOutput;
    }

    public void setConsoleOutput(boolean consoleOutput) {
        this.consoleOutput = consoleOutput;
    }

    public BMXLogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(BMXLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }
}

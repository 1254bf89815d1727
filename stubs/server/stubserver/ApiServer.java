// Stands in for the app's backend HTTP API (the server that ApiUrls points at): a small working
// replacement on the JDK's HTTP server, with data from stubs/server/data. The app never calls this
// class; tests start it in-process and run.sh starts it as a process.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.area.AccountArea;
import stubserver.area.CollectArea;
import stubserver.area.FormArea;
import stubserver.area.GuideArea;
import stubserver.area.ConfigArea;
import stubserver.area.HomeArea;
import stubserver.area.MajorArea;
import stubserver.area.MatchArea;
import stubserver.area.MineArea;
import stubserver.area.UnivArea;
import stubserver.area.MsgArea;
import stubserver.area.OperateArea;
import stubserver.area.BbsArea;
import stubserver.area.SearchArea;
import stubserver.area.ShareArea;
import stubserver.area.UserArea;
import stubserver.area.VipArea;
import stubserver.area.WebArea;
import stubserver.core.Data;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.Store;

/**
 * Start with {@link #start(int)} (0 picks a free port; the port is returned) and end with
 * {@link #stop()}. The app reaches it through the system property university.api, e.g.
 * "http://127.0.0.1:" + port, set before its ApiUrls/Constants classes load.
 */
public class ApiServer {
    public static final int DEFAULT_PORT = 8787;

    private static HttpServer server;
    private static ExecutorService executor;
    private static ServerContext context;

    /**
     * The areas of the API, one line each. A new area is a class in stubserver.area that
     * implements Area, plus its line here.
     */
    private static void registerAreas(Router router, ServerContext context) {
        router.add(new ConfigArea(context));
        router.add(new AccountArea(context));
        router.add(new UserArea(context));
        router.add(new MsgArea(context));
        router.add(new CollectArea(context));
        router.add(new ShareArea(context));
        router.add(new WebArea(context));
        router.add(new GuideArea(context));
        router.add(new HomeArea(context));
        router.add(new MajorArea(context));
        router.add(new SearchArea(context));
        router.add(new OperateArea(context));
        router.add(new BbsArea(context));
        router.add(new MatchArea(context));
        router.add(new UnivArea(context));
        router.add(new VipArea(context));
        router.add(new MineArea(context));
        router.add(new stubserver.area.FindArea(context));
        router.add(new stubserver.area.ProbArea(context));
        router.add(new stubserver.area.SourceArea(context));
        router.add(new stubserver.area.RaiseArea(context));
        router.add(new stubserver.area.PaperArea(context));
        router.add(new FormArea(context));
        router.add(new stubserver.area.JobArea(context));
        router.add(new stubserver.area.ChildArea(context));
        router.add(new stubserver.area.ControlArea(context));
        router.add(new stubserver.area.LiveArea(context));
        router.add(new stubserver.area.ScoretableArea(context));
        router.add(new stubserver.area.SpringArea(context));
        router.add(new stubserver.area.NewsArea(context));
        router.add(new stubserver.area.ArtArea(context));
        router.add(new stubserver.area.ConsultArea(context));
        router.add(new stubserver.area.CareerArea(context));
    }

    /**
     * Starts a fresh server (empty store, data read again) on 127.0.0.1; a running one is stopped
     * first. Returns the port it listens on.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        context = new ServerContext(new Store(), Data.load());
        Router router = new Router(context);
        registerAreas(router, context);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", router);
        // One request at a time, so the store needs no locking.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "stubserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            context = null;
        }
    }

    /**
     * The running server's store and data (null when stopped), e.g. to read the SMS code it
     * issued.
     */
    public static synchronized ServerContext context() {
        return context;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("[stubserver] listening on http://127.0.0.1:" + port);
    }
}

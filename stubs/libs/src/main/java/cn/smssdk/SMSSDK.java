// Small stand-in for Mob SMSSDK (cn.smssdk), used because the library is not served here.
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The verification-code service as the app sees it: getVerificationCode checks the number and
 * reports, on a worker thread, afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false)
 * (code sent) or RESULT_ERROR with a Throwable to every registered handler.
 */
public class SMSSDK {
    public static final int RESULT_ERROR = 0;
    public static final int RESULT_COMPLETE = -1;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "SMSSDK");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void registerEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            if (handler != null && !HANDLERS.contains(handler)) HANDLERS.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.remove(handler);
        }
    }

    public static void unregisterAllEventHandler() {
        synchronized (HANDLERS) {
            HANDLERS.clear();
        }
    }

    /**
     * Sends no SMS, unlike the real SMSSDK, which asks its server to text the code; here the
     * number is only matched against patterns on a local daemon thread, and a match is reported as
     * a sent code.
     */
    public static void getVerificationCode(final String country, final String phone) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                String digits = phone == null ? "" : phone.trim();
                boolean valid = country != null && country.matches("\\+?\\d{1,4}") && digits.matches("\\d{5,15}")
                        && (!country.replace("+", "").equals("86") || digits.matches("1\\d{10}"));
                if (valid) dispatch(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
                else dispatch(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR,
                        new Throwable("{\"status\":603,\"detail\":\"invalid phone number\"}"));
            }
        });
    }

    private static void dispatch(int event, int result, Object data) {
        List<EventHandler> handlers;
        synchronized (HANDLERS) {
            handlers = new ArrayList<>(HANDLERS);
        }
        for (EventHandler handler : handlers) handler.afterEvent(event, result, data);
    }
}

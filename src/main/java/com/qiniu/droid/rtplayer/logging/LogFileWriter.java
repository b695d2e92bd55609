/*
 * Copies this process's logcat output into rotating files in a QNRTPlayerLog folder. The folder is
 * on external app storage when it is mounted, otherwise on internal storage. init must run first:
 * it resolves the folder, records the pid and starts the LogDumper thread. The thread wakes each
 * second, or when setEnabled or release notifies the shared lock, and while enabled appends lines
 * containing the pid to the current file. Disabling or releasing stops copying at the next line
 * read, and release also ends the thread.
 */
package com.qiniu.droid.rtplayer.logging;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LogFileWriter {

    private static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("MM-dd-HH-mm-ss");
    private Context context;
    private int pid;
    private String logDir;

    private LogDumper logDumper;
    private boolean enabled;
    private boolean released;
    private final Object lock = new Object();

    /**
     * Upper bound on files left in the folder after each rotation, counting the file just opened.
     */
    private int maxFiles = 3;
    
    /**
     * Clears enabled before waking the thread, so a running dump stops at its next line and the
     * run loop exits instead of starting another dump.
     */
    public void release() {
        enabled = false;
        released = true;
        synchronized (lock) {
            lock.notify();
        }
    }

    public void init(Context context) {
        if (context == null) {
            PlayerLogger.error("Error: context is null!");
            return;
        }

        // Keeps the application context, so a caller's activity is not held by the long-lived
        // thread.
        this.context = context.getApplicationContext();
        pid = android.os.Process.myPid();

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && this.context.getExternalFilesDir(null) != null) {
            logDir = this.context.getExternalFilesDir(null).getPath()
                    + File.separator + "QNRTPlayerLog";
        } else {
            logDir = this.context.getFilesDir().getAbsolutePath() +
                    File.separator + "QNRTPlayerLog";
        }

        logDumper = new LogDumper();
        logDumper.start();

        PlayerLogger.info("Log file directory: " + logDir);
    }

    /**
     * The notify lets the dumper start at once instead of after its one-second wait.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (lock) {
            lock.notify();
        }
        PlayerLogger.info("Log file is " + (this.enabled ? "enabled" : "disabled"));
    }

    private class LogDumper extends Thread {

        void dumpLogcat() {

            Process logcat = null;
            BufferedReader bufferReader = null;
            FileOutputStream fos = null;

            try {
                logcat = Runtime.getRuntime().exec("logcat -v time thread | grep \\\"(\" + mPID + \")\\\"\"");

                bufferReader = new BufferedReader(new InputStreamReader(logcat.getInputStream()));

                File logFileDir = new File(logDir);
                if (!logFileDir.exists()) {
                    logFileDir.mkdir();
                }

                String line;
                File logFile = null;

                // Runs until logcat closes its output or the enabled/released check below breaks
                // out.
                while ((line = bufferReader.readLine()) != null) {

                    if (!enabled || released) {
                        break;
                    }

                    if (line.length() == 0)
                        continue;

                    // Start a new file when none is open or the current one reaches 3 MB,
                    // then delete the oldest files beyond the limit.
                    if (logFile == null || logFile.length() >= 3145728) {
                        logFile = new File(logFileDir, fileNameFormat.format(new Date()) + ".log");
                        PlayerLogger.info("init, log file path: " + logFile.getAbsolutePath());
                        if (fos != null) {
                            fos.close();
                        }
                        fos = new FileOutputStream(logFile);

                        // The listing already includes the new file, which sorts last and so
                        // survives. For example, with 5 files and maxFiles 3, delta is 2 and the
                        // two oldest are deleted.
                        File[] files = logFileDir.listFiles();
                        // Arrays.asList wraps the array, so sorting the list also reorders files,
                        // putting the oldest first.
                        List<File> fileList = Arrays.asList(files);
                        Collections.sort(fileList, new FileAgeComparator());

                        if (files.length > maxFiles) {
                            int delta = files.length - maxFiles;
                            for (int i = 0; i < delta; i++) {
                                fileList.get(i).delete();
                            }
                        }
                    }

                    // Only lines containing the pid are written; all others are dropped.
                    if (line.contains(Integer.toString(pid))) {
                        fos.write(line.concat("\n").getBytes());
                    }
                }
            } catch (IOException e) {
                PlayerLogger.error("Error on dumping log: " + e.getMessage());
            } finally {
                if (logcat != null) {
                    logcat.destroy();
                }
                if (bufferReader != null) {
                    try {
                        bufferReader.close();
                    } catch (IOException e) {
                        PlayerLogger.error("error: " + e.getMessage());
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        PlayerLogger.error("error: " + e.getMessage());
                    }
                }
                PlayerLogger.info("stop.");
            }
        }

        @Override
        public void run() {

            // When a dump returns, the loop waits again and, if still enabled, starts a new logcat
            // process and a new file.
            while (!released) {

                synchronized (lock) {
                    try {
                        lock.wait(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (enabled) {
                    dumpLogcat();
                }
            }

            PlayerLogger.info("release");
        }
    }

    /**
     * Orders files by last-modified time, oldest first, which the deletion loop depends on.
     */
    private class FileAgeComparator implements Comparator<File> {
        public int compare(File f1, File f2) {

            return (f1.lastModified() < f2.lastModified()) ? -1 : 1;
        }
    }
}

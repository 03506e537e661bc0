/*
 * Static logger that forwards tagged messages to a pluggable LogSink, dropping any below a minimum
 * priority or while disabled, and appending formatted stack traces for the Throwable variants.
 */
package com.meizu.flyme.sdkstage.wallpaper.log;

import android.os.SystemClock;

import java.util.ArrayList;

public class Logger
{
  /**
   * Priorities follow android.util.Log numbering (2 verbose, 3 debug, 5 warn, 6 error); at 3,
   * verbose calls are dropped.
   */
  private static int minLevel = 3;
  private static boolean enabled = true;
  private static LogSink sink = new LogSink.DefaultSink();
  public static StackTraceFormatter formatter = new StackTraceFormatter.DefaultStackTraceFormatter();

  /**
   * Each thread gets its own RecordBuffer, created by initialValue on its first get.
   */
  private static ThreadLocal<RecordBuffer> buffers = new ThreadLocal()
  {
    protected Logger.RecordBuffer createBuffer()
    {
      return new Logger.RecordBuffer("Logger", "");
    }

    @Override
    protected Object initialValue()
    {
      return createBuffer();
    }
  };

  private static void dispatch(int priority, String tag, String msg)
  {
    if (!isLoggable(priority))
    {
      return;
    }
    // A null tag or message is written as the text "null".
    sink.write(priority, tag != null ? tag : "null",
            msg != null ? msg : "null");
  }

  private static void dispatchThrowable(int priority, String tag, String msg, Throwable error)
  {
    if (!isLoggable(priority))
    {
      return;
    }
    // The check above runs first so a dropped message never pays for stack trace formatting; a
    // null msg becomes "null" in this concatenation.
    dispatch(priority, tag, msg + "" + formatter.format(error));
  }

  private static boolean isLoggable(int priority)
  {
    return (priority >= minLevel) && (enabled);
  }

  public static void verbose(String tag, String msg)
  {
    dispatch(2, tag, msg);
  }

  public static void debug(String tag, String msg)
  {
    dispatch(3, tag, msg);
  }

  public static void debugThrowable(String tag, String msg, Throwable error)
  {
    dispatchThrowable(3, tag, msg, error);
  }

  public static void warn(String tag, String msg)
  {
    dispatch(5, tag, msg);
  }

  public static void warnThrowable(String tag, String msg, Throwable error)
  {
    dispatchThrowable(5, tag, msg, error);
  }

  public static void error(String tag, String msg)
  {
    dispatch(6, tag, msg);
  }

  public static void errorThrowable(String tag, String msg, Throwable error)
  {
    dispatchThrowable(6, tag, msg, error);
  }

  private static class RecordBuffer
  {
    ArrayList<Long> timestamps;
    ArrayList<String> messages;
    private String tag;
    private String prefix;

    RecordBuffer(String tag, String prefix)
    {
      this.setup(tag, prefix);
    }

    /**
     * Seeds every buffer with one entry holding the current time and a null message, so the lists
     * are never empty after setup.
     */
    final void reset()
    {
      if (this.timestamps == null)
      {
        this.timestamps = new ArrayList();
        this.messages = new ArrayList();
      } else
      {
        this.timestamps.clear();
        this.messages.clear();
      }
      this.addMessage(null);
    }

    void addMessage(String tag)
    {
      // elapsedRealtime counts milliseconds since boot and does not change when the wall clock is
      // reset.
      long now = SystemClock.elapsedRealtime();
      this.timestamps.add(Long.valueOf(now));
      this.messages.add(tag);
    }

    final void setup(String tag, String prefix)
    {
      this.tag = tag;
      this.prefix = prefix;
      this.reset();
    }
  }
}

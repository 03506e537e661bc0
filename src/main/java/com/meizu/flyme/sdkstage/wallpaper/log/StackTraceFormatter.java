/*
 * Turns a Throwable into its printed stack trace for appending to log lines, and returns an empty
 * string for null.
 */
package com.meizu.flyme.sdkstage.wallpaper.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public interface StackTraceFormatter
{
  public String format(Throwable error);

  public static class DefaultStackTraceFormatter
          implements StackTraceFormatter
  {
    @Override
    public String format(Throwable error)
    {
      if (error == null)
      {
        return "";
      }
      // An UnknownHostException anywhere in the cause chain suppresses the whole trace.
      for (Throwable t = error; t != null; t = t.getCause())
      {
        if ((t instanceof UnknownHostException))
        {
          return "";
        }
      }
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      error.printStackTrace(pw);
      pw.flush();
      return sw.toString();
    }
  }
}

/*
 * Static helpers that read a stream or file into a string, a byte array or a deserialized object,
 * and that write a stream, bytes or a serializable object to a file. Each public method catches
 * Exception itself and signals failure by returning null or false, so callers must check the
 * result. For the string readers, an unknown charset name also ends in null.
 */
package cn.wellarel.microteam.utils.image;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/*
* android InputStream 和 OutputStream有什么用？
* InputStream ：（输入流，可以见做输入水管）把数据从其他地方“推”到程序中来，把input流比做一个管道，是外存（也就是硬盘，内存卡等）向程序中输入数据的通道。
* OutputStream ：（输出流，可以见做输出水管）把数据从程序中“拉”到其他地方去，把output流比做一个管道，是程序向外存（也就是硬盘，内存卡等）输出数据的通道
* */
public final class StreamUtil {

    private StreamUtil() {
    }

    /**
     * Ignores null and swallows IOException, so finally blocks can call it whether or not the
     * stream was ever opened.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }
    }

    // 将输入流转换为字符串
    public static String toString(InputStream is, String encoding) {
        StringBuffer result = new StringBuffer();
        // Reads one char at a time, so a 10-char stream takes 11 reads, the last returning -1. An
        // empty stream yields an empty string, and any exception yields null.
        char[] buffer = new char[1];
        String res = null;
        try {
            InputStreamReader isr = new InputStreamReader(is, encoding);
            int i = isr.read(buffer);
            while (i != -1) {
                result.append(new String(buffer));
                i = isr.read(buffer);
            }

            // Closing the reader also closes the caller's stream.
            isr.close();
            res = result.toString();

        } catch (Exception e) {
        }
        return res;
    }

    // 将文件内容转换为字符串
    public static String toString(String fileName, String encoding) {
        StringBuffer result = new StringBuffer();
        char[] buffer = new char[1];
        String res = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
            InputStreamReader isr = new InputStreamReader(fis, encoding);
            int i = isr.read(buffer);
            while (i != -1) {
                result.append(new String(buffer));
                i = isr.read(buffer);
            }
            isr.close();
            fis.close();
            res = result.toString();

        } catch (Exception e) {
        } finally {
            closeQuietly(fis);
        }
        return res;
    }

    // 将文件内容转成字节
    public static byte[] toByte(String fileName) {
        byte[] bytes = null;
        try {
            FileInputStream fis = new FileInputStream(fileName);

            // Sizes the array from available() and fills it with one read. An empty file gives a
            // zero-length array and a missing file gives null.
            bytes = new byte[fis.available()];
            fis.read(bytes);

            fis.close();

        } catch (Exception e) {
            bytes = null;
        }
        return bytes;
    }

    // 将持久化数据转成对象
    public static Object toObject(String fileName) {
        Object obj = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
            ObjectInputStream ois = new ObjectInputStream(fis);
            // Any failure, such as a missing class or a bad stream header, returns null, which
            // looks the same as a stored null.
            obj = ois.readObject();
        } catch (Exception e) {
        } finally {
            closeQuietly(fis);
        }
        return obj;
    }

    // 将输入流写出成文件
    public static boolean output(String fileName, InputStream is) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileName);
            // Each read of up to 8192 bytes is written and flushed, so a 20000-byte stream read in
            // full chunks goes out as 8192, 8192 and 3616 bytes. The input stream is left open for
            // the caller.
            byte[] buffer = new byte[8192];
            int i = is.read(buffer);
            while (i != -1) {
                fos.write(buffer, 0, i);

                fos.flush();
                i = is.read(buffer);
            }

            fos.close();
            return true;
        } catch (Exception e) {
        } finally {
            closeQuietly(fos);
        }
        return false;
    }

    // 将字节写出成文件
    public static boolean output(String fileName, byte[] bytes) {
        try {
            // The file is created or truncated first, so a failed write, null bytes included,
            // leaves it empty or partial and returns false.
            FileOutputStream fos = new FileOutputStream(fileName);
            fos.write(bytes);
            fos.close();
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    // 持久化对象序列化存放
    public static boolean output(String fileName, Object obj) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileName);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            // obj and everything it references must be Serializable; otherwise the exception is
            // caught and false is returned.
            oos.writeObject(obj);
            // 关闭时写出缓冲中的对象数据
            oos.close();
            return true;
        } catch (Exception e) {
        } finally {
            closeQuietly(fos);
        }
        return false;
    }

}

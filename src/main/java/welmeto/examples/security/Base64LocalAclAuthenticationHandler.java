/*
 * Authenticates a caller whose userid and password arrive Base64 encoded. checkCredentials decodes
 * both values with a hand-written stream decoder, then asks the server's security configuration to
 * match the plain values. The decoder reads one byte at a time and collects four alphabet
 * characters. It maps each one to its 6-bit value and packs the 24 bits into three output bytes. A
 * padding character flushes the characters still pending as one or two bytes and ends the
 * decoding.
 */
package welmeto.examples.security;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import welmeto.config.ORBServerConfig;
import welmeto.message.Message;
import welmeto.security.IAuthenticationHandler;
import welmeto.security.WelmeToAuthenticationException;

/*
 This example checks username/password credentials against the local security configuration of WelmeTo.
 The username/password values arrive Base64 encoded by the client, so they are decoded before they are compared against the local ACL info.
 The encoding is a responsibility of the client.
 */
public class Base64LocalAclAuthenticationHandler implements IAuthenticationHandler {

    public void checkCredentials( String userid, String password, Message message ) throws WelmeToAuthenticationException
    {
        // decoding incoming credentials values here:
        userid = fromBase64(userid);
        // The configured credentials are compared against the decoded text, and a rejected pair
        // raises an error carrying code 401.
        password = fromBase64(password);
        if( !ORBServerConfig.getORBConfig().getSecurity().checkCredentials( userid, password ) )
            throw new WelmeToAuthenticationException("invalid user credentials", 401);
    }

    private static String fromBase64(String string) {
        try {
            // The computed length only sets the buffer's starting capacity, and the stream still
            // grows if more bytes are written.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(getBase64Length(string));
            fromBase64(new ByteArrayInputStream(string.getBytes(getUTF8())), baos);
            // The decoded bytes become text in the platform default charset, and an IOException
            // from the decoder yields an empty string instead.
            return new String(baos.toByteArray());
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Tries the charset name "UTF8" first and falls back to "UTF-8", returning null if neither is
     * accepted.
     */
    private static String getUTF8() {
        try {
            "hello".getBytes("UTF8");
            return "UTF8";
        } catch (UnsupportedEncodingException usce) {
            try {
                "foo".getBytes("UTF-8");
                return "UTF-8";
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }
    }

    private static void fromBase64(InputStream in, OutputStream out) throws IOException {
        int bytes = 0;
        byte[] holder = new byte[4];
        byte[] nextByte = new byte[1];

        while (in.read(nextByte) == 1) {
            // Only letters, digits, '+' and '/' are buffered, so any other byte, such as a line
            // break, is skipped.
            if (Character.isLetterOrDigit((char) nextByte[0]) ||
                    (char) nextByte[0] == '+' || (char) nextByte[0] == '/')
                holder[bytes++] = nextByte[0];

            if ((char) nextByte[0] != '=') {
                if (bytes == 4) {
                    byte b1 = fromBase64(holder[0]);
                    byte b2 = fromBase64(holder[1]);
                    byte b3 = fromBase64(holder[2]);
                    byte b4 = fromBase64(holder[3]);
                    // b1 gives byte1 its top six bits and b2's two high bits fill the rest. b2's
                    // low four bits and b3's high four form byte2, and b3's low two bits plus all
                    // of b4 form byte3.
                    byte byte1 = (byte) ((b1 << 2) | ((b2 & 0x30) >> 4));
                    byte byte2 = (byte) (((b2 & 0xf) << 4) | ((b3 & 0x3c) >> 2));
                    byte byte3 = (byte) (((b3 & 0x3) << 6) | ((b4 & 0x3f)));
                    out.write(new byte[]{byte1, byte2, byte3});
                    bytes = 0;
                }
            } else {
                // Two pending characters hold 12 bits, enough for one whole byte, and three hold
                // 18 bits, enough for two. Any other count writes nothing, and the first '='
                // always ends decoding.
                if (bytes == 2) {
                    byte b1 = fromBase64(holder[0]);
                    byte b2 = fromBase64(holder[1]);
                    out.write(new byte[]{(byte) ((b1 << 2) | ((b2 & 0x30) >> 4))});
                } else if (bytes == 3) {
                    byte b1 = fromBase64(holder[0]);
                    byte b2 = fromBase64(holder[1]);
                    byte b3 = fromBase64(holder[2]);
                    // Example: "TWE=" leaves T=19, W=22 and E=4, so byte1 = (19<<2)|(16>>4) = 77
                    // and byte2 = (6<<4)|(4>>2) = 97.
                    byte byte1 = (byte) ((b1 << 2) | ((b2 & 0x30) >> 4));
                    byte byte2 = (byte) (((b2 & 0xf) << 4) | ((b3 & 0x3c) >> 2));
                    out.write(new byte[]{byte1, byte2});
                }
                break;
            }
        }
    }

    /**
     * Returns a character's position in the Base64 alphabet, from 0 to 63, or 64 for any other
     * byte.
     */
    private static byte fromBase64(byte value) {
        if (value >= 'A' && value <= 'Z')
            return (byte) (value - 'A');
        if (value >= 'a' && value <= 'z')
            return (byte) (value - 'a' + 26);
        if (value >= '0' && value <= '9')
            return (byte) (value - '0' + 52);
        if (value == '+')
            return (byte) 62;
        if (value == '/')
            return (byte) 63;
        return (byte) 64;
    }

    private static int getBase64Length(String string) {
        // Each group of four characters decodes to three bytes, and each trailing '=' removes one:
        // "TWE=" gives 3 - 1 = 2 and "TQ==" gives 3 - 2 = 1.
        int length = (string.length() / 4) * 3;

        if (string.length() > 0) {
            if (string.charAt(string.length() - 1) == '=') {
                if (string.charAt(string.length() - 2) == '=')
                    length -= 2;
                else
                    length -= 1;
            }
        }

        return length;
    }
}

/*
 * Loads the icon.png resource into an AWT Image when an instance is built, and main reports
 * whether that load gave null. The lookup tries the class's own resource path first, then the
 * thread context class loader, printing each result; a missing resource or any error yields null.
 */
package reproducer;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.beans.SimpleBeanInfo;
import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class LoadImageTest extends SimpleBeanInfo {
    /**
     * Runs during construction, so every instance attempts the load, and a failure leaves the
     * field null instead of throwing.
     */
    public Image image = loadImage2("icon.png");

    public static void main(String[] args) {
        LoadImageTest test = new LoadImageTest();
        System.out.println("Is image null? " + (test.image == null));
    }
    
    public Image loadImage2(final String resourceName) {
        try {
            final Class c = getClass();
            // If the content is not an ImageProducer, the cast throws and the outer handler
            // returns null.
            ImageProducer ip = (ImageProducer) AccessController.doPrivileged(new PrivilegedAction() {                
                @Override
                public Object run() {
                    URL url;
                    // A relative name is resolved against this class's package,
                    // reproducer/icon.png, while the context loader resolves it from the classpath
                    // root.
                    if ((url = c.getResource(resourceName)) == null) {
                        System.out.println("Class.getResource returned: " + url);
                        url = Thread.currentThread().getContextClassLoader().getResource(resourceName);
                        System.out.println("TCCL returned: " + url);
                        if (url == null) return null; // we could not find resource
                    }
                    try {
                        return url.getContent();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                        return null;
                    }
                }
            });
            
            if (ip == null) {
                System.out.println("ImageProducer is null");
                return null;
            }

            System.out.println("ip: " + ip);
                        
            Toolkit tk = Toolkit.getDefaultToolkit();
            return tk.createImage(ip);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}

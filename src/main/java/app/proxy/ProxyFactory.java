/*
 * Builds dynamic proxies for one interface and supplies a handler that forwards each proxied call
 * to a delegate by reflection. create returns null when no handler is given. Otherwise the proxy
 * is defined through ProxyFactory's class loader and cast back to the requested interface.
 */
package app.proxy;

import target.Target;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
  // Creates a proxy of the given interface that routes calls to the handler; null without a handler.
  public static <T> T create(final Class<T> clazz, final InvocationHandler handler) {
    if (handler == null) {
      return null;
    }
    final Object proxy =
        Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[] {clazz}, handler);
    return clazz.cast(proxy);
  }

  /**
   * An InvocationHandler that forwards the method invocation to the delegate using reflection.
   */
  public static final class DelegatingInvocationHandler implements InvocationHandler {
    /**
     * Typed as Object, but it is only ever set from a Target, and invoke calls getClass on it, so
     * a null delegate fails there.
     */
    public final Object delegate;

    public DelegatingInvocationHandler(Target delegate) {
      this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      final ClassLoader classLoader = delegate.getClass().getClassLoader();
      try {
        // Resolves the declaring interface by name through the delegate's class loader, so the
        // method is looked up on the delegate's copy of that type rather than the proxy's.
        final Class<?> callingInterface = Class
          .forName(method.getDeclaringClass().getName(), true, classLoader);
        final Class<?>[] paramTypes = method.getParameterTypes();
        // getDeclaredMethod on the interface finds only methods declared directly on it, matched
        // by name and exact parameter types.
        Method delegateMethod = callingInterface.getDeclaredMethod(method.getName(), paramTypes);
        return delegateMethod.invoke(delegate, args);
      } catch (InvocationTargetException toRethrow) {
        // Rethrows what the delegate itself threw, so callers never see the
        // InvocationTargetException wrapper.
        throw toRethrow.getTargetException();
      } catch (ReflectiveOperationException wrapMe) {
        // Covers lookup or access failures such as a class or method that cannot be found.
        throw new RuntimeException("Reflection failed for method " + method, wrapMe);
      }
    }
  }
}

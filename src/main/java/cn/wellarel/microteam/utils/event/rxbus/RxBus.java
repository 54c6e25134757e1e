/*
 * Process-wide event bus: one serialized PublishSubject carries Object[] events, and register
 * subscribes each @Subscribe method of an object to the events whose first element equals the
 * annotation's code. Each subscription delivers on the scheduler picked from the annotation's
 * thread mode. The method is called with the second element, or with no argument when it has no
 * parameters.
 */
package cn.wellarel.microteam.utils.event.rxbus;

import java.lang.reflect.Method;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线: register 把订阅者里带 @Subscribe 的方法按 code 订阅到总线上, 在注解指定的线程执行
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    /**
     * Serialized so onNext can be called from several threads; a PublishSubject delivers only
     * events sent after a subscription is made.
     */
    private final Subject<Object[], Object[]> bus = new SerializedSubject<Object[], Object[]>(PublishSubject.<Object[]>create());

    public static RxBus getDefault() {
        // Double-checked locking: volatile makes the finished instance visible to threads that
        // skip the lock.
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 事件为 {code, 内容}
     */
    public void register(final Object subscriber) {
        // getDeclaredMethods covers the subscriber class's own methods, private ones included, but
        // not inherited ones.
        for (final Method method : subscriber.getClass().getDeclaredMethods()) {
            final Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null) {
                continue;
            }
            // Allows private handler methods to be invoked.
            method.setAccessible(true);
            Observable<Object[]> events = bus.filter(new Func1<Object[], Boolean>() {
                @Override
                public Boolean call(Object[] event) {
                    // Calling equals on the annotation's code means an event with a null or
                    // different code is skipped.
                    return subscribe.code().equals(event[0]);
                }
            });
            Scheduler scheduler = scheduler(subscribe.threadMode());
            // With no scheduler, the method runs on the thread that sent the event.
            if (scheduler != null) {
                events = events.observeOn(scheduler);
            }
            events.subscribe(new Action1<Object[]>() {
                @Override
                public void call(Object[] event) {
                    try {
                        if (method.getParameterTypes().length == 0) {
                            method.invoke(subscriber);
                        } else {
                            method.invoke(subscriber, event[1]);
                        }
                    } catch (Exception e) {
                        // The exception is caught here, so a failing handler does not end the
                        // subscription for later events.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private static Scheduler scheduler(ThreadMode threadMode) {
        switch (threadMode) {
            case MAIN:
                return AndroidSchedulers.mainThread();
            case NEW_THREAD:
                return Schedulers.newThread();
            case IO:
                return Schedulers.io();
            // Any other mode gives null, which means delivery on the sending thread.
            default:
                return null;
        }
    }
}

/*
 * Resolves a domain plus optional parameters to an IpInfo through an in-memory map, a file store
 * and a remote fetch. convert checks the map first. On a miss it submits a per-key ConvertTask to
 * the manager's executor, waits on the domain's lock for up to the manager's timeout, then checks
 * the map again. The task fills the map from storage or the server and calls notifyAll on that
 * lock.
 */
package com.meizu.gslb2;

import com.meizu.storage.FileStorage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class GslbConverter {
    private GslbManager manager;
    private FileStorage storage;
    private DomainIpFetcher fetcher;
    private Map<String, DomainIpInfo> ipInfoCache;
    /**
     * Holds one task per key, created on first use. Entries are never removed, so later misses on
     * the same key resubmit the same object.
     */
    private Map<String, ConvertTask> pendingTasks = new HashMap<>();

    public GslbConverter(GslbManager manager) {
        ipInfoCache = new HashMap<>();
        this.manager = manager;
        this.fetcher = new DomainIpFetcher(manager);
        this.storage = new FileStorage(StorageDirs.externalDir, "gslb_global_storage");
    }

    private ConvertTask getOrCreateTask(Object lock, String domain, String key, Map<String, String> params) {
        synchronized (pendingTasks) {
            ConvertTask task = pendingTasks.get(key);
            if (task != null) {
                return task;
            }
            task = new ConvertTask(lock, domain, key, params);
            pendingTasks.put(key, task);
            return task;
        }
    }

    public IpInfo convert(String domain, Map<String, String> params) {
        // Keys join the domain with the sorted parameters, e.g. example.com with {b=2, a=1} gives
        // example.coma1b2. Null params give just the domain.
        String key = domain + GslbUtils.buildQueryString(params);
        final Object lock = manager.getLock(domain);

        //check from local
        IpInfo ipInfo = getCachedIpInfo(key, "convert " + domain + " from cache[0]");
        if (ipInfo != null) {
            return ipInfo;
        }

        // Submitting while holding the lock means the task's notifyAll, which needs the same
        // monitor, cannot run until this thread is inside wait(), so the wake-up is not lost. The
        // lock is per domain, not per key, so a notify for one parameter set also wakes waiters
        // for other sets, who then recheck their own key.
        synchronized (lock) {
            manager.threadPool().execute(getOrCreateTask(lock ,domain, key, params));
            try {
                lock.wait(manager.convertTimeout());
            } catch (InterruptedException e) {
                // An interrupt ends the wait early; the interrupt flag is restored and the cache
                // is checked once more.
                Thread.currentThread().interrupt();
            }
        }

        // Returns null if the task did not finish within the timeout or found no IP.
        return getCachedIpInfo(key, "convert " + domain + " from cached[1]!");
    }

    private IpInfo getCachedIpInfo(String key, String successDebugStr) {
        synchronized (ipInfoCache) {
            DomainIpInfo domainIpInfo = ipInfoCache.get(key);
            if (domainIpInfo != null) {
                // A fresh entry with no IPs yields null but stays cached until it expires. An
                // expired entry is dropped, so the next task run resolves again.
                if (!domainIpInfo.isExpired()) {
                    IpInfo ipInfo = domainIpInfo.getIpInfo();
                    if (ipInfo != null) {
                        manager.logger().debug(successDebugStr);
                        return ipInfo;
                    }
                } else {
                    manager.logger().warn(successDebugStr + " expired, remove it!");
                    ipInfoCache.remove(key);
                }
            }
        }
        return null;
    }

    void remove(String domain) {
        // The key is rebuilt from the parameters registered in GslbConfig for the domain, so
        // entries cached under other parameter sets stay in place.
        String key = domain + GslbUtils.buildQueryString(GslbConfig.getInstance().getParams(domain));
        storage.remove(key);
        synchronized (ipInfoCache) {
            ipInfoCache.remove(key);
        }
    }

    private class ConvertTask implements Runnable {
        boolean running;
        Object lock;
        String domain;
        String key;
        Map<String, String> params;

        ConvertTask(Object lock, String domain, String key, Map<String, String> params) {
            this.lock = lock;
            this.domain = domain;
            this.key = key;
            this.params = params;
        }

        @Override
        public void run() {
            // Only one run of a task happens at a time: the flag is rechecked inside
            // synchronized(this), and a run that finds it set only logs. A key already in the map,
            // even one with no IPs, is not resolved again.
            if (!running) {
                synchronized (this) {
                    if (!running) {
                        manager.logger().info("ready to convert");
                        running = true;
                        boolean cached;
                        synchronized (ipInfoCache) {
                            cached = ipInfoCache.containsKey(key);
                        }
                        if (!cached) {
                            resolve();
                        }
                        running = false;
                    } else {
                        manager.logger().info("convert running[1] in synchronized block");
                    }
                }
            } else {
                manager.logger().info("convert running[0]");
            }
        }

        private void resolve() {
            JSONObject jsonObject = null;
            DomainIpInfo domainIpInfo = null;
            byte[] bytes = storage.read(key);
            if (bytes != null && bytes.length > 0) {
                String response = new String(bytes);
                manager.logger().info("load response:" + response);
                try {
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    manager.logger().error("load from global storage", e);
                }
            }
            // Stored text that is not valid JSON is only logged. Content that parses as JSON but
            // fails DomainIpInfoParser is deleted from storage.
            if (jsonObject != null) {
                try {
                    domainIpInfo = DomainIpInfoParser.parse(jsonObject);
                    manager.logger().debug("convert " + domain + " from global storage success");
                } catch (JSONException e) {
                    manager.logger().error("parser from storage response", e);
                    if (bytes != null) {
                        storage.remove(key);
                    }
                }
            }


            if (domainIpInfo == null) {
                try {
                    JSONObject remoteJsonObject = fetcher.fetchIpsByDomain(domain, key, params);
                    if (remoteJsonObject != null) {
                        manager.logger().debug("convert " + domain + " from server success");
                        // The raw server reply is stored before it is parsed, so a reply that
                        // fails to parse is removed only when a later resolve reads it back.
                        storage.write(key, remoteJsonObject.toString().getBytes());
                        domainIpInfo = DomainIpInfoParser.parse(remoteJsonObject);
                    } else {
                        manager.logger().debug("convert " + domain + " from server failed");
                    }
                } catch (Exception e) {
                    manager.logger().error("convert " + domain + " form server", e);
                }
                // After any failure, an empty entry with expire 120 is cached. By isExpired's
                // arithmetic it expires 120 ms later, and until then it keeps this task from
                // resolving again.
                if (domainIpInfo == null) {
                    domainIpInfo = new DomainIpInfo(domain, key, 120, System.currentTimeMillis());
                }
            }
            synchronized (ipInfoCache) {
                ipInfoCache.put(key, domainIpInfo);
            }
            // Waiters are woken only after the map holds the entry, so their recheck sees it.
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }
}

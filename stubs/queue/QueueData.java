// Stands in for play-services-cast's MediaQueueData under the name queue.QueueData: the fields
// core.MultiTypeHolder's queue builder resets, parses and copies.
package queue;

import java.util.List;

public class QueueData {
    public String id;
    public String entity;
    public int queueType;
    public String name;
    public ContainerInfo containerMetadata;
    public int repeatMode;
    public List items;
    public int startIndex;
    public long startTime;
    public boolean shuffle;
}

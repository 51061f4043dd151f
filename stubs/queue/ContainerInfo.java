// Stands in for play-services-cast's MediaQueueContainerMetadata under the name
// queue.ContainerInfo.
package queue;

import java.util.List;

public class ContainerInfo {
    public int containerType;
    public String title;
    public List sections;
    public List containerImages;
    public double containerDuration;
}
